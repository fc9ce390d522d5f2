/*
 * Gifts screen contract that merges five parent interfaces, so one implementer handles incentive
 * items, banners, category picks and the category slide alongside its own loading callbacks.
 * Results arrive as success methods carrying lists, or as loadBannersError with a message. The
 * empty, empty-gift and results views each have separate toggles.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.banner.Banner
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.BannerItemView
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.activities.interfaces.CategorySlideView
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView

interface GiftsView: BaseView,
        IncentiveItemView,
        BannerItemView,
        CategoriesView,
        CategorySlideView {

    /**
     * Initialize the view
     */
    fun initView()
    fun openAtlasProposalActivity()
    /**
     * This version takes no argument, unlike DashboardFragmentListener's
     * openPremiumProposalActivity, which takes a typePremium Int.
     */
    fun openPremiumProposalActivity()
    fun initBanner(bannerList: List<Banner>)
    fun hideBanner()
    fun showBanner()
    fun showEmptyView()
    fun hideResultsView()
    fun hideEmptyView()
    fun showEmptyGiftView()
    fun loadGiftsSuccess(giftList: List<IncentiveItem>)
    fun loadBannersError(message: String)
    fun loadCategoriesSuccess(categoryList: List<Category>)
    fun showResultsView()
    fun openCategorySelected(category: Category)
    fun openIncentiveDetail(incentiveItem: IncentiveItem)
    /**
     * Resize the view to fit multiple banners on the screen
     */
    fun resizeViewToManyBanners()
}
