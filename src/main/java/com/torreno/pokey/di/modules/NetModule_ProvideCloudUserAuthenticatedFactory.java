/*
 * Exposes NetModule's PrivateCloudDataStore as a Dagger Factory whose only input is the module;
 * each get() calls provideCloudUserAuthenticated and turns a null result into a
 * NullPointerException.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideCloudUserAuthenticatedFactory implements Factory<PrivateCloudDataStore> {
    private final NetModule module;

    public NetModule_ProvideCloudUserAuthenticatedFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public PrivateCloudDataStore get() {
        // Nothing is cached here, so whether repeated calls share one store depends on the module
        // method.
        return provideCloudUserAuthenticated(module);
    }

    public static NetModule_ProvideCloudUserAuthenticatedFactory create(NetModule module) {
        return new NetModule_ProvideCloudUserAuthenticatedFactory(module);
    }

    public static PrivateCloudDataStore provideCloudUserAuthenticated(NetModule instance) {
        return Preconditions.checkNotNull(instance.provideCloudUserAuthenticated(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
