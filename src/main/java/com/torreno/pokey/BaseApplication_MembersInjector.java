/*
 * Sets the preferences field of a BaseApplication from a provider. create wraps the provider, and
 * injectMembers fetches one SharedPreferences value and passes it to the static
 * injectMPreferences, which writes it straight into the field.
 */
package com.torreno.pokey;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<SharedPreferences> mPreferencesProvider;

  public BaseApplication_MembersInjector(Provider<SharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<SharedPreferences> mPreferencesProvider) {
    return new BaseApplication_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The provider is asked again on every call, so each injected application gets whatever
    // instance the provider's scope yields.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(BaseApplication instance,
      SharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
