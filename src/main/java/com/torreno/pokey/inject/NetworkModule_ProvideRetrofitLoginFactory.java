/*
 * Dagger Factory for the PublicLorvitecApi: it holds the NetworkModule and four providers, and get
 * resolves them and passes the Application, SharedPreferences, RefreshTokenUseCase and
 * UserInfoLocalDataSource to the module's provideRetrofitLogin. The static provideRetrofitLogin
 * lets callers supply already resolved values, and its null check applies on both paths.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitLoginFactory implements Factory<PublicLorvitecApi> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  // Stores the module and providers without resolving them, so building the factory calls none of
  // the module's code.
  public NetworkModule_ProvideRetrofitLoginFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  @Override
  public PublicLorvitecApi get() {
    // All four providers are resolved on every call, in the order the module method takes them,
    // and nothing is cached here.
    return provideRetrofitLogin(module, applicationProvider.get(), preferencesProvider.get(), refreshTokenProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static NetworkModule_ProvideRetrofitLoginFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    return new NetworkModule_ProvideRetrofitLoginFactory(module, applicationProvider, preferencesProvider, refreshTokenProvider, userInfoLocalDataSourceProvider);
  }

  public static PublicLorvitecApi provideRetrofitLogin(NetworkModule instance,
      Application application, SharedPreferences preferences, RefreshTokenUseCase refreshToken,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    // Throws a NullPointerException if the module method returns null, so a missing API fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLogin(application, preferences, refreshToken, userInfoLocalDataSource));
  }
}
