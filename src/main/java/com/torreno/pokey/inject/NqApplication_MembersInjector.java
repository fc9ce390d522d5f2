/*
 * Fills three fields of an NqApplication object that already exists, taking each value from its
 * own Provider. A component builds the injector through create with the three providers, then
 * calls injectMembers on the instance. The static inject methods let a caller set a single field
 * directly without an injector object.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NqApplication_MembersInjector implements MembersInjector<NqApplication> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<UserRepository> uRepositoryProvider;

  public NqApplication_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<UserRepository> uRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.uRepositoryProvider = uRepositoryProvider;
  }

  public static MembersInjector<NqApplication> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<UserRepository> uRepositoryProvider) {
    return new NqApplication_MembersInjector(preferencesProvider, trackEventUseCaseProvider, uRepositoryProvider);
  }

  @Override
  public void injectMembers(NqApplication instance) {
    // Fields are set in a fixed order: preferences, then the tracking use case, then the user
    // repository. Each provider is asked once per injectMembers call.
    injectPreferences(instance, preferencesProvider.get());
    injectTrackEventUseCase(instance, trackEventUseCaseProvider.get());
    injectURepository(instance, uRepositoryProvider.get());
  }

  // Assigns directly with no null check, so the field must be visible from this package.
  public static void injectPreferences(NqApplication instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTrackEventUseCase(NqApplication instance,
      TrackEventUseCase trackEventUseCase) {
    instance.trackEventUseCase = trackEventUseCase;
  }

  public static void injectURepository(NqApplication instance, UserRepository uRepository) {
    instance.uRepository = uRepository;
  }
}
