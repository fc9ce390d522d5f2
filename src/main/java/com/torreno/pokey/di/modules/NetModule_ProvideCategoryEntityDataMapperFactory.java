/*
 * Supplies a CategoryEntityDataMapper to the Dagger object graph. get() pulls a
 * SubcategoryDataMapper from its provider and hands it to
 * NetModule.provideCategoryEntityDataMapper, and the static helper rejects a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.SubcategoryDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCategoryEntityDataMapperFactory implements Factory<CategoryEntityDataMapper> {
    private final NetModule module;

    /**
     * Resolved again on every get(), because this class keeps no mapper of its own between calls.
     */
    private final Provider<SubcategoryDataMapper> subcategoryDataMapperProvider;

    public NetModule_ProvideCategoryEntityDataMapperFactory(NetModule module, Provider<SubcategoryDataMapper> subcategoryDataMapperProvider) {
        this.module = module;
        this.subcategoryDataMapperProvider = subcategoryDataMapperProvider;
    }

    @Override
    public CategoryEntityDataMapper get() {
        return provideCategoryEntityDataMapper(module, subcategoryDataMapperProvider.get());
    }

    public static NetModule_ProvideCategoryEntityDataMapperFactory create(NetModule module, Provider<SubcategoryDataMapper> subcategoryDataMapperProvider) {
        return new NetModule_ProvideCategoryEntityDataMapperFactory(module, subcategoryDataMapperProvider);
    }

    public static CategoryEntityDataMapper provideCategoryEntityDataMapper(NetModule instance, SubcategoryDataMapper subcategoryDataMapper) {
        // checkNotNull throws a NullPointerException carrying this message when the module method
        // returns null, so injection sites never receive null.
        return Preconditions.checkNotNull(instance.provideCategoryEntityDataMapper(subcategoryDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
