/*
 * Supplies a PremiumRepository to Dagger from RepositoryModule.providePremiumRepository, which
 * takes a PrivateCloudDataStore, SharedPreferences and a TrackerManager. create stores the module
 * and the three providers, and get resolves all three and hands them to the static provide method.
 * That method can also be called directly when the dependencies are already at hand. The factory
 * keeps no instance, so every get call builds through the module again.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.repositories.PremiumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePremiumRepositoryFactory implements Factory<PremiumRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public RepositoryModule_ProvidePremiumRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public PremiumRepository get() {
    // Java evaluates arguments left to right, so the data store provider is asked first, then the
    // preferences and then the tracker, before the module runs.
    return providePremiumRepository(module, cloudDataStoreProvider.get(), sharedPreferencesProvider.get(), trackerManagerProvider.get());
  }

  public static RepositoryModule_ProvidePremiumRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    return new RepositoryModule_ProvidePremiumRepositoryFactory(module, cloudDataStoreProvider, sharedPreferencesProvider, trackerManagerProvider);
  }

  public static PremiumRepository providePremiumRepository(RepositoryModule instance,
      PrivateCloudDataStore cloudDataStore, SharedPreferences sharedPreferences,
      TrackerManager trackerManager) {
    // A null return from the module method ends in a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumRepository(cloudDataStore, sharedPreferences, trackerManager));
  }
}
