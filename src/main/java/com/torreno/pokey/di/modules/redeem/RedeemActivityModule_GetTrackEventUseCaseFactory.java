/*
 * Dagger factory for the event-tracking use case; with nothing to inject, get() simply calls
 * RedeemActivityModule's static provider and rejects null.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemActivityModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
    @Override
    public TrackEventUseCase get() {
        return getTrackEventUseCase();
    }

    public static RedeemActivityModule_GetTrackEventUseCaseFactory create() {
        // Returns the single lazily created instance from InstanceHolder; the JVM initializes that
        // nested class once, on first use.
        return InstanceHolder.INSTANCE;
    }

    public static TrackEventUseCase getTrackEventUseCase() {
        // Fails with a NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(RedeemActivityModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final RedeemActivityModule_GetTrackEventUseCaseFactory INSTANCE = new RedeemActivityModule_GetTrackEventUseCaseFactory();
    }
}
