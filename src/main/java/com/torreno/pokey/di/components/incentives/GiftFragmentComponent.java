/*
 * Declares the gifts screen's bindings from GiftFragmentModule. It injects a GiftsFragment and
 * exposes its view, presenter, three use cases for categories, featured items and banners, and
 * adapters for categories and gift items. Activity-scoped bindings are created once per component
 * instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule;
import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GiftFragmentModule.class)
public interface GiftFragmentComponent {
    void inject(GiftsFragment giftsFragment);

    GiftsView getGiftsView();

    GiftsPresenter getPresenter();

    /**
     * These three use cases feed the presenter's loading of categories, featured items and
     * banners; each can be fetched alone for tests or other callers.
     */
    GetGiftCategoriesUseCase getCategoriesUseCase();
    GetFeaturedUseCase getFeaturedUseCase();
    GetBannersUseCase provideGetBannersUseCase();

    CategoryItemAdapter provideCategoryItemAdapter();
    GiftItemAdapter provideGiftItemAdapter();
}
