/*
 * Fills eight fields of a TestInstances object with values drawn from providers: repositories, a
 * login use case, data sources, a Gson instance, the Application and SharedPreferences. The
 * constructor and create only store the providers. injectMembers then calls each provider once and
 * assigns each result through a matching static inject method. Those static methods each write one
 * field, so a caller can set a single dependency without any provider. Because the fields are
 * assigned directly from this class, TestInstances must keep them non-private and non-final.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestInstances_MembersInjector implements MembersInjector<TestInstances> {
    /**
     * The order of the provider fields mirrors the order in which injectMembers fetches and
     * assigns the values.
     */
    private final Provider<UserAuthRepository> userAuthRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LoginUseCaseKt> loginUseCaseProvider;

    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public TestInstances_MembersInjector(Provider<UserAuthRepository> userAuthRepositoryProvider,
                                         Provider<UserRepository> userRepositoryProvider,
                                         Provider<LoginUseCaseKt> loginUseCaseProvider,
                                         Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
                                         Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<SharedPreferences> preferencesProvider) {
        this.userAuthRepositoryProvider = userAuthRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
        this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers rely only on injectMembers rather
     * than on this class.
     */
    public static MembersInjector<TestInstances> create(
            Provider<UserAuthRepository> userAuthRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LoginUseCaseKt> loginUseCaseProvider,
            Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
            Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider, 
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider, 
            Provider<SharedPreferences> preferencesProvider) {
        return new TestInstances_MembersInjector(userAuthRepositoryProvider, userRepositoryProvider,
                loginUseCaseProvider, privateCloudDataStoreProvider, userInfoLocalDataSourceProvider, gsonProvider,
                applicationProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(TestInstances instance) {
        // Fields are set one at a time in a fixed order with no null check, so a provider
        // returning null leaves its field null. If a provider throws, fields assigned before it
        // keep their new values and later ones keep their old values, since nothing is rolled
        // back. Calling injectMembers again fetches fresh values from every provider and
        // overwrites all eight fields.
        injectUserAuthRepository(instance, userAuthRepositoryProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectLoginUseCase(instance, loginUseCaseProvider.get());
        injectPrivateCloudDataStore(instance, privateCloudDataStoreProvider.get());
        injectUserInfoLocalDataSource(instance, userInfoLocalDataSourceProvider.get());
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * Overwrites the field unconditionally, even with null, and touches no other field; the other
     * static inject methods below follow the same pattern.
     */
    public static void injectUserAuthRepository(TestInstances instance, UserAuthRepository userAuthRepository) {
        instance.userAuthRepository = userAuthRepository;
    }

    public static void injectUserRepository(TestInstances instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectLoginUseCase(TestInstances instance, LoginUseCaseKt loginUseCase) {
        instance.loginUseCase = loginUseCase;
    }

    public static void injectPrivateCloudDataStore(TestInstances instance, PrivateCloudDataStore privateCloudDataStore) {
        instance.privateCloudDataStore = privateCloudDataStore;
    }

    public static void injectUserInfoLocalDataSource(TestInstances instance, UserInfoLocalDataSource userInfoLocalDataSource) {
        instance.userInfoLocalDataSource = userInfoLocalDataSource;
    }

    public static void injectGson(TestInstances instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * The Application comes in like any other dependency, so the instance receives whatever object
     * the application provider returns.
     */
    public static void injectApplication(TestInstances instance, Application application) {
        instance.application = application;
    }

    /**
     * This is the last assignment in injectMembers, so preferences is set only after the seven
     * earlier providers have succeeded.
     */
    public static void injectPreferences(TestInstances instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
