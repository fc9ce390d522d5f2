/*
 * Dagger MembersInjector that fills three fields of an already constructed UserInfoProvider: its
 * local data source, credentials and log helper. injectMembers takes one value from each Provider
 * and passes it to a static setter that assigns the field directly. That direct write compiles
 * only because UserInfoProvider is in this same package and those fields are not private. Each
 * static setter can also be called alone to set a single field.
 */
package com.torreno.pokey.data.datasource;

import com.torreno.pokey.domain.crypt.ProviderCredentials;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} injects dependencies into the fields and methods of an instance of {@code T}.
 */
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class UserInfoProvider_MembersInjector implements MembersInjector<UserInfoProvider> {
  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  private final Provider<ProviderCredentials> credentialsProvider;

  private final Provider<LogHelper> logProvider;

  public UserInfoProvider_MembersInjector(
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<ProviderCredentials> credentialsProvider, Provider<LogHelper> logProvider) {
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
    this.credentialsProvider = credentialsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<UserInfoProvider> create(
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<ProviderCredentials> credentialsProvider, Provider<LogHelper> logProvider) {
    return new UserInfoProvider_MembersInjector(userInfoLocalDataSourceProvider, credentialsProvider, logProvider);
  }

  @Override
  public void injectMembers(UserInfoProvider instance) {
    // Any values already in these fields are overwritten.
    injectUserInfoLocalDataSource(instance, userInfoLocalDataSourceProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectUserInfoLocalDataSource(UserInfoProvider instance,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    instance.userInfoLocalDataSource = userInfoLocalDataSource;
  }

  public static void injectCredentials(UserInfoProvider instance,
      ProviderCredentials credentials) {
    instance.credentials = credentials;
  }

  public static void injectLog(UserInfoProvider instance, LogHelper log) {
    instance.log = log;
  }
}
