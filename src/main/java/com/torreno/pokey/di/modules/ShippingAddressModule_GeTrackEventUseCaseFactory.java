/*
 * Dagger Factory for TrackEventUseCase. It has no inputs, so create shares one instance kept in a
 * holder class, and get calls ShippingAddressModule.geTrackEventUseCase through a null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_GeTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    // The use case is rebuilt on each call unless the component caches it.
    return geTrackEventUseCase();
  }

  public static ShippingAddressModule_GeTrackEventUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackEventUseCase geTrackEventUseCase() {
    // The module method reads three repositories from the network component, so that component
    // must exist before this runs.
    return Preconditions.checkNotNull(ShippingAddressModule.geTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ShippingAddressModule_GeTrackEventUseCaseFactory INSTANCE = new ShippingAddressModule_GeTrackEventUseCaseFactory();
  }
}
