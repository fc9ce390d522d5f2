/*
 * Builds the application-level object graph from an ApplicationModule. Builder.build() requires
 * the module, and the private constructor then runs initialize(). That method wraps each of the
 * three module factories in a DoubleCheck provider, so each binding is created on the first get()
 * and reused after that. The accessors and inject() all read from these cached providers, so
 * BaseApplication receives the same SharedPreferences instance that sharedPreferences() returns.
 */
package com.torreno.pokey.di.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.BaseApplication_MembersInjector;
import com.torreno.pokey.di.modules.ApplicationModule;
import com.torreno.pokey.di.modules.ApplicationModule_ApplicationFactory;
import com.torreno.pokey.di.modules.ApplicationModule_ProvidesSharedPreferencesFactory;
import com.torreno.pokey.di.modules.ApplicationModule_ProvidesTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Application> applicationProvider;

  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck caches the factory's result using double-checked locking. This gives these
    // @Singleton bindings one instance per component.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferencesFactory.create(applicationModuleParam));
    this.applicationProvider =
        DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(applicationModuleParam));
    this.providesTrackEventUseCaseProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesTrackEventUseCaseFactory.create(applicationModuleParam));
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public TrackEventUseCase trackEventUseCase() {
    return providesTrackEventUseCaseProvider.get();
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // Only the preferences field is injected here. The Application and TrackEventUseCase are
    // available only through the accessor methods.
    BaseApplication_MembersInjector.injectMPreferences(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once with a NullPointerException rather than failing later in
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called, because the module
      // has no default to fall back on.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
