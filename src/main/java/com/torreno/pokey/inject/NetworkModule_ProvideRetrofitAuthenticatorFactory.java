/*
 * Supplies the network API object returned by NetworkModule.provideRetrofitAuthenticator from four
 * inputs: the Application, a RefreshTokenUseCase, SharedPreferences and a UserInfoLocalDataSource.
 * get() resolves the four providers and forwards them to the module method. The result is then
 * null-checked. All providers are stored at construction but queried only in get(), so none of the
 * four dependencies is requested until the API object is needed.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitAuthenticatorFactory implements Factory<PrivateLorvitecApi> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  // Queried once per get(). The same use case or a new one comes back depending on the provider
  // supplied.
  private final Provider<RefreshTokenUseCase> refreshTokenProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // Resolved last of the four inputs. Each call therefore requests a user-info data source, which
  // in turn may need its own preferences, cypher and Gson.
  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  public NetworkModule_ProvideRetrofitAuthenticatorFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.preferencesProvider = preferencesProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  @Override
  public PrivateLorvitecApi get() {
    // Arguments resolve left to right: Application, refresh-token use case, preferences, user-info
    // source. A failure in any provider skips the ones after it and no API object is built.
    return provideRetrofitAuthenticator(module, applicationProvider.get(), refreshTokenProvider.get(), preferencesProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthenticatorFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    return new NetworkModule_ProvideRetrofitAuthenticatorFactory(module, applicationProvider, refreshTokenProvider, preferencesProvider, userInfoLocalDataSourceProvider);
  }

  // Parameter order follows the module method. A null PrivateLorvitecApi throws
  // NullPointerException here rather than being injected and failing on first request.
  public static PrivateLorvitecApi provideRetrofitAuthenticator(NetworkModule instance,
      Application application, RefreshTokenUseCase refreshToken, SharedPreferences preferences,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    // The module method receives exactly the four values passed to this static method, so callers
    // bypassing the providers control every dependency directly.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuthenticator(application, refreshToken, preferences, userInfoLocalDataSource));
  }
}
