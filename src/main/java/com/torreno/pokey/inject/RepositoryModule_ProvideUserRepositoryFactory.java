/*
 * Builds a UserRepository on demand by pulling six dependencies from their providers and handing
 * them to RepositoryModule.provideUserRepository. The constructor and the static create method
 * only store the module and the providers, and nothing is fetched until get is called. Every get
 * call asks each provider again and runs the module method afresh. The static
 * provideUserRepository variant makes the same module call with arguments the caller already
 * holds. Both paths throw NullPointerException instead of returning a null repository.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper;
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
    /**
     * Module instance whose provideUserRepository method does the actual construction; this class
     * adds only the argument wiring and the null check.
     */
    private final RepositoryModule module;

    /**
     * Supplies the PrivateCloudDataStore that goes in as the first module argument.
     */
    private final Provider<PrivateCloudDataStore> publicCloudDataStoreProvider;

    private final Provider<LocalDataStore> localDataStoreProvider;

    private final Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

    private final Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider;

    /**
     * References are stored as given, without null checks, so a null provider fails only later,
     * when get dereferences it.
     */
    public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
                                                         Provider<PrivateCloudDataStore> publicCloudDataStoreProvider,
                                                         Provider<LocalDataStore> localDataStoreProvider,
                                                         Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider,
                                                         Provider<SharedPreferences> preferencesProvider,
                                                         Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
                                                         Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
        this.module = module;
        this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
        this.localDataStoreProvider = localDataStoreProvider;
        this.personalInformationDataMapperProvider = personalInformationDataMapperProvider;
        this.preferencesProvider = preferencesProvider;
        this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
        this.userAuthRemoteDataSourceProvider = userAuthRemoteDataSourceProvider;
    }

    @Override
    public UserRepository get() {
        // Java evaluates the six provider calls left to right, so dependencies are obtained in
        // parameter order before the module runs. checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideUserRepository(
                publicCloudDataStoreProvider.get(), localDataStoreProvider.get(), personalInformationDataMapperProvider.get(), preferencesProvider.get(), userInfoLocalDataSourceProvider.get(), userAuthRemoteDataSourceProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor; it does no validation or caching, so each
     * call yields a separate factory.
     */
    public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
                                                                       Provider<PrivateCloudDataStore> publicCloudDataStoreProvider, Provider<LocalDataStore> localDataStoreProvider,
                                                                       Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider,
                                                                       Provider<SharedPreferences> preferencesProvider,
                                                                       Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider, Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
        return new RepositoryModule_ProvideUserRepositoryFactory(module, publicCloudDataStoreProvider, localDataStoreProvider, personalInformationDataMapperProvider, preferencesProvider, userInfoLocalDataSourceProvider, userAuthRemoteDataSourceProvider);
    }

    /**
     * Skips the providers: the caller's ready dependencies reach the module in the same order as
     * in get, and the result gets the same null check.
     */
    public static UserRepository provideUserRepository(RepositoryModule instance,
                                                       PrivateCloudDataStore publicCloudDataStore, LocalDataStore localDataStore,
                                                       PersonalInformationDataMapper personalInformationDataMapper, SharedPreferences preferences,
                                                       UserInfoLocalDataSource userInfoLocalDataSource, UserAuthRemoteDataSource userAuthRemoteDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(publicCloudDataStore, localDataStore, personalInformationDataMapper, preferences, userInfoLocalDataSource, userAuthRemoteDataSource));
    }
}
