/*
 * Exposes NetModule's PublicCloudDataStore as a Dagger Factory that depends only on the module;
 * each get() calls providePublicCloudUserAdapter.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidePublicCloudUserAdapterFactory implements Factory<PublicCloudDataStore> {
    private final NetModule module;

    public NetModule_ProvidePublicCloudUserAdapterFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public PublicCloudDataStore get() {
        return providePublicCloudUserAdapter(module);
    }

    public static NetModule_ProvidePublicCloudUserAdapterFactory create(NetModule module) {
        return new NetModule_ProvidePublicCloudUserAdapterFactory(module);
    }

    public static PublicCloudDataStore providePublicCloudUserAdapter(NetModule instance) {
        // checkNotNull turns a null from the module into a NullPointerException with this message,
        // so injection never receives null.
        return Preconditions.checkNotNull(instance.providePublicCloudUserAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
