/*
 * Builds the gifts screen's presenter, its item adapter and its banner adapter, all tied to the
 * GiftsView given to the gift subcomponent. The presenter combines use cases for featured items,
 * gift categories, banners and tracking with a category mapper. The same view is also handed to
 * each adapter, so fragment, presenter and adapters all share one view object.
 */
package com.torreno.pokey.presentation.ui.di.dash

import android.app.Application

import com.torreno.pokey.domain.presenters.GiftsPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase
import com.torreno.pokey.presentation.mapper.CategoryModelMapper
import com.torreno.pokey.presentation.presenters.GiftsPresenterImpl
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView

import dagger.Module
import dagger.Provides

@Module
class GiftFragmentModule {

    /**
     * This is unscoped, so each injection gets a new GiftsPresenterImpl. Every argument except the
     * view is resolved from the enclosing graph.
     */
    @Provides
    fun provideGiftsPresenter(view: GiftsView,
                              getFeaturedUseCase: GetFeaturedUseCase,
                              getGiftCategoriesUseCase: GetGiftCategoriesUseCase,
                              categoryModelMapper: CategoryModelMapper,
                              getBannersUseCase: GetBannersUseCase,
                              trackEventUseCase: TrackEventUseCase): GiftsPresenter =
            GiftsPresenterImpl(
                    view,
                    getFeaturedUseCase,
                    getGiftCategoriesUseCase,
                    categoryModelMapper,
                    getBannersUseCase,
                    trackEventUseCase
            )

    /**
     * Returns a GiftItemAdapter that wraps its own CategoryItemAdapter, created here rather than
     * injected, so that inner adapter is never shared with other injections. The view also fills
     * two more adapter parameters.
     */
    @Provides
    fun provideIncentiveItemAdapter(application: Application,
                                    view: GiftsView): GiftItemAdapter =
            GiftItemAdapter(
                    application,
                    CategoryItemAdapter(view),
                    view, view)

    /**
     * Each request gets a new banner adapter, given only the view.
     */
    @Provides
    fun provideBannerAdapter(view: GiftsView): BannerAdapter =
            BannerAdapter(view)
}
