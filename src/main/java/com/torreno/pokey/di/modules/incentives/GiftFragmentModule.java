/*
 * Dagger module that builds the gift screen's objects around one GiftsView passed to its
 * constructor. That view goes to the presenter and to every adapter provided here, so presenter
 * updates and adapter events reach the same screen object. Use cases are assembled from
 * repositories read from the application's net component at call time. The featured and category
 * use cases also receive the RxJava io scheduler and the Android main-thread scheduler. Every
 * binding is @ActivityScope, so within one component instance each object is built once and then
 * shared.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.presenters.GiftsPresenterImpl;
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class GiftFragmentModule {

    /**
     * The screen this module serves. It is set once in the constructor and returned by
     * provideView, and it is also read directly by the adapter providers instead of being injected
     * into them.
     */
    private GiftsView view;

    public GiftFragmentModule(GiftsView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GiftsView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public GiftsPresenter providePresenter(GiftsView view, GetFeaturedUseCase gfuc, GetGiftCategoriesUseCase ggcuc,
                                    CategoryModelMapper mapper, GetBannersUseCase gbuc) {
        // The event-tracking use case is taken from the application component at call time rather
        // than declared as a parameter, so it is not part of this module's graph.
        return new GiftsPresenterImpl(view, gfuc, ggcuc, mapper, gbuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    @ActivityScope
    @Provides
    GetFeaturedUseCase provideGetFeaturedUseCase(IncentiveItemMapper mapper) {
        // The items and user repositories come from the app-wide net component, so they outlive
        // this activity scope. Only the mapper is injected.
        return new GetFeaturedUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getItemsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(), mapper);
    }

    @ActivityScope
    @Provides
    GetGiftCategoriesUseCase provideGetCategoriesUseCase() {
        return new GetGiftCategoriesUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getCategoryRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @ActivityScope
    @Provides
    GiftItemAdapter provideIncentiveItemAdapter(CategoryItemAdapter adapter) {
        // The view fills two separate constructor parameters of GiftItemAdapter. The application
        // context is used, not an activity context.
        return new GiftItemAdapter(BaseApplication.getApp().getApplicationContext(),
                adapter, this.view, this.view);
    }

    @ActivityScope
    @Provides
    CategoryItemAdapter provideCategoryItemAdapter() {
        return new CategoryItemAdapter(view);
    }

    @ActivityScope
    @Provides
    GetBannersUseCase provideGetBannersUseCase(BannerRepositoryImpl impl, BannerModelMapper mapper) {
        // Unlike the featured and category use cases, the banner use case is given no schedulers
        // here.
        return new GetBannersUseCase(impl, mapper);
    }

    @ActivityScope
    @Provides
    BannerAdapter provideBannerAdapter() {
        return new BannerAdapter(this.view);
    }
}
