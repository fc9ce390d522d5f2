/*
 * Drives the gifts tab. It loads gift categories, featured incentive items and promotional
 * banners, and hands each result to the GiftsView. It also turns user selections into navigation
 * calls on the view and analytics events through TrackEventUseCase. Categories and featured items
 * come through use cases that take a CallbackWrapper bound to the view, while banners come from an
 * Rx stream kept in a CompositeDisposable. Empty results go to dedicated empty or hidden states.
 * onDestroyView clears pending work so the presenter can serve a recreated view, and onDestroy
 * releases it for good.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.model.Category
import com.torreno.pokey.domain.presenters.GiftsPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase
import com.torreno.pokey.presentation.mapper.ModelMapper
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GiftsPresenterImpl(private val view: GiftsView,
                         private val getFeaturedUseCase: UseCase<List<IncentiveItem>, Void?>,
                         private val getGiftCategoriesUseCase: UseCase<List<Category>, Void?>,
                         internal val categoryModelMapper: ModelMapper<List<Category>, List<com.torreno.pokey.presentation.model.incentive.Category>>,
                         private val getBannersUseCase: GetBannersUseCase,
                         private val trackEventUseCase: TrackEventUseCase) : GiftsPresenter {

    /**
     * Holds only the banner subscription. clear() in onDestroyView cancels it but keeps the
     * container usable, whereas after dispose() in onDestroy any later add is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadCategories() {
        // The old results are hidden and the spinner shown before the request, so a stale list is
        // not visible while categories reload.
        view.hideResultsView()
        view.showProgress()
        getGiftCategoriesUseCase.execute(object : CallbackWrapper<List<Category>>(view) {
            override fun onSuccess(categoryList: List<Category>) {
                (view as GiftsView).run {
                    hideProgress()
                    if (categoryList.isEmpty()) {
                        showEmptyView()
                    } else {
                        // Domain categories are mapped to presentation models before
                        // showResultsView, so the list is already filled when it is revealed.
                        loadCategoriesSuccess(categoryModelMapper.mapToPresentation(categoryList))
                        showResultsView()
                    }
                }
            }
        }, null)

        // The tab-view event is sent as soon as the request has been started, whether or not it
        // later succeeds.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("giftsTabView", null))
    }

    override fun loadFeatured() {
        getFeaturedUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onSuccess(giftList: List<IncentiveItem>) {
                (view as GiftsView).run {
                    if (giftList.isEmpty()) {
                        showEmptyGiftView()
                    } else {
                        loadGiftsSuccess(giftList)
                    }
                }
            }
        }, null)
    }

    /**
     * Banners are fetched on the IO scheduler and delivered on the main thread, because every
     * callback below touches the view.
     */
    override fun loadBannerProposal() {
        compositeDisposable.add(getBannersUseCase.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isEmpty()) {
                        view.hideBanner()
                    } else {
                        view.initBanner(it)
                        view.showBanner()
                        // A single banner keeps the default layout, while two or more, for example
                        // a list of 3, also trigger the resize for multiple banners.
                        if (it.size > 1) {
                            view.resizeViewToManyBanners()
                        }
                    }
                }, {
                    // Throwable.localizedMessage may be null, so the exception's toString is
                    // passed instead.
                    view.loadBannersError(it.localizedMessage ?: it.toString())
                })
        )
    }

    override fun selectCategory(category: com.torreno.pokey.presentation.model.incentive.Category) {
        view.openCategorySelected(category)
        val bundle = Bundle()
        bundle.putString("categoryName", category.name)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickCategory", bundle))
    }

    override fun selectIncentiveItem(incentiveItem: IncentiveItem) {
        view.openIncentiveDetail(incentiveItem)
        val bundle = Bundle()
        bundle.putString("item_id", incentiveItem.id)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickIncentiveRecommended", bundle))
    }

    override fun bannerItemSelected(bannerId: String) {
        // Ids are matched exactly and case-sensitively, and any other id opens nothing and sends
        // no event.
        if (bannerId == "ATLAS") {
            view.openAtlasProposalActivity()
            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickAtlasBanner", null))
        } else if (bannerId == "PREMIUM") {
            view.openPremiumProposalActivity()
            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPremiumBanner", null))
        }
    }

    override fun onDestroy() {
        getFeaturedUseCase.dispose()
        getGiftCategoriesUseCase.dispose()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        getFeaturedUseCase.clear()
        getGiftCategoriesUseCase.clear()
        compositeDisposable.clear()
    }
}
