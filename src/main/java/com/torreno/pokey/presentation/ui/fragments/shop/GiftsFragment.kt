/*
 * Shows the shop screen: a two-column grid of categories and featured gift items, plus a
 * horizontal banner carousel that snaps to each banner, acting as the view for GiftsPresenter.
 * Once the view exists it builds the grid, then asks the presenter for categories and banner
 * proposals. Featured items are requested only after categories arrive, so the adapter already
 * holds the categories when they load. Selection callbacks go to the presenter, and the open...
 * methods then start activities or hand off to dashboardListener. Teardown is forwarded to the
 * presenter from both onDestroyView and onDestroy.
 */
package com.torreno.pokey.presentation.ui.fragments.shop

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.GiftsPresenter
import com.torreno.pokey.presentation.model.banner.Banner
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.BannerItemView
import com.torreno.pokey.presentation.ui.activities.interfaces.CategorySlideView
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.BaseDashboardFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.CategoriesView
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView
import java.io.Serializable
import javax.inject.Inject

class GiftsFragment : BaseDashboardFragment(), GiftsView, BannerItemView, CategoriesView, CategorySlideView {

  /**
   * Set only by loadCategoriesSuccess and read by clickViewAllCategories, so opening all
   * categories before they have loaded throws UninitializedPropertyAccessException.
   */
  lateinit var categoryList: ArrayList<Category>

  @Inject
  lateinit var presenter: GiftsPresenter

  @Inject
  lateinit var giftsAdapter: GiftItemAdapter


  @Inject
  lateinit var bannerAdapter: BannerAdapter

  /**
   * Builds the gift subcomponent with this fragment as its view contract and fills the presenter
   * and both adapters, which are lateinit and must be injected before onViewCreated uses them.
   */
  override fun onInject(dashboardComponent: DashboardComponent) {
    dashboardComponent.getGiftComponentBuilder().viewContract(this).build().inject(this)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_gifts, container, false)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // initView runs first so the grid has its layout manager and adapter before any presenter
    // callback fills the adapter.
    initView()
    // Featured items are not requested here; loadCategoriesSuccess requests them after the
    // categories are stored.
    presenter.loadCategories()
    presenter.loadBannerProposal()
  }

  override fun initView() {
    val layoutManager = GridLayoutManager(context, 2)
    // Items of view type 0 take the full row, the rest one column each
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // For example, if position 0 has view type 0 it fills both columns, and the items after it
        // with other types sit two to a row.
        return if (giftsAdapter.getItemViewType(position) == 0) 2 else 1
      }
    }
    // Turns off nested scrolling for the grid, so it does not pass nested scroll events to a
    // scrolling parent.
    ViewCompat.setNestedScrollingEnabled(
        requireView().findViewById(R.id.recycler_view_gifts_item), false
    )
    requireView().findViewById<RecyclerView>(R.id.recycler_view_gifts_item).layoutManager =
        layoutManager
    requireView().findViewById<RecyclerView>(R.id.recycler_view_gifts_item).adapter =
        giftsAdapter
  }

  override fun showEmptyView() {
    requireView().findViewById<View>(R.id.empty_gift_view).visibility = View.VISIBLE
  }

  override fun hideEmptyView() {
    requireView().findViewById<View>(R.id.empty_gift_view).visibility = View.INVISIBLE
  }

  override fun showEmptyGiftView() {
    giftsAdapter.showFeaturedItemsEmpty()
  }

  override fun showResultsView() {
    requireView().findViewById<View>(R.id.recycler_view_gifts_item).visibility = View.VISIBLE
  }

  override fun hideResultsView() {
    // INVISIBLE keeps the grid's space in the layout, while hideBanner and hideProgress use GONE
    // and free it.
    requireView().findViewById<View>(R.id.recycler_view_gifts_item).visibility = View.INVISIBLE
  }

  override fun loadGiftsSuccess(giftList: List<IncentiveItem>) {
    // Clearing first makes each result replace the old list instead of adding to it, and then the
    // whole grid is redrawn.
    giftsAdapter.clearIncentiveList()
    giftsAdapter.setGiftsList(giftList)
    giftsAdapter.notifyDataSetChanged()
  }

  override fun loadCategoriesSuccess(categoryList: List<Category>) {
    // The incoming list must be an ArrayList at runtime or this cast throws; it is kept so it can
    // be passed to the all-categories screen.
    this.categoryList = categoryList as ArrayList<Category>
    giftsAdapter.setCategoryList(categoryList)
    // Chained here so featured items load only after the adapter has the categories.
    presenter.loadFeatured()
  }

  override fun clickViewAllCategories() {
    startActivity(
        Intent(context, AllCategoriesActivity::class.java).putExtra(
            "CATEGORY-LIST-PARAM",
            categoryList as Serializable
        )
    )
    activity?.overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    FirebaseAnalytics.getInstance(requireContext())
        .logEvent("allCategoriesView", null)
  }

  override fun selectCategory(category: Category) {
    presenter.selectCategory(category)
  }

  override fun openCategorySelected(category: Category) {
    val intent = Intent(requireActivity(), CategoryResultActivity::class.java)
    // Category must implement Parcelable, or this cast throws ClassCastException.
    intent.putExtra("category", category as Parcelable)
    startActivity(intent)
    requireActivity().overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
  }

  override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
    presenter.selectIncentiveItem(incentiveItem)
  }

  override fun openIncentiveDetail(incentiveItem: IncentiveItem) {
    dashboardListener.openIncentiveDetail(incentiveItem)
  }

  override fun bannerItemSelected(bannerId: String) {
    presenter.bannerItemSelected(bannerId)
  }

  override fun openPremiumProposalActivity() {
    dashboardListener.openPremiumProposalActivity(2)
  }

  override fun openAtlasProposalActivity() {
    dashboardListener.openAtlasProposalActivity()
  }

  override fun showBanner() {
    requireView().findViewById<View>(R.id.banner_container_layout).visibility = View.VISIBLE
  }

  override fun hideBanner() {
    requireView().findViewById<View>(R.id.banner_container_layout).visibility = View.GONE
  }

  override fun initBanner(bannerList: List<Banner>) {
    val layoutManager =
      LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val linearSnapHelper = LinearSnapHelper()
    // LinearSnapHelper refuses to attach when the RecyclerView already has a fling listener, so
    // clearing the one left by an earlier snap helper lets initBanner run more than once.
    requireView().findViewById<RecyclerView>(R.id.recycler_view_banners).onFlingListener = null
    linearSnapHelper.attachToRecyclerView(requireView().findViewById(R.id.recycler_view_banners))
    requireView().findViewById<RecyclerView>(R.id.recycler_view_banners).layoutManager =
      layoutManager
    requireView().findViewById<RecyclerView>(R.id.recycler_view_banners).adapter = bannerAdapter
    bannerAdapter.setList(bannerList)
    bannerAdapter.notifyDataSetChanged()
  }

  override fun loadBannersError(message: String) {
    showLorvitecMessage(
        message,
        R.drawable.ic_error
    )
  }

  override fun resizeViewToManyBanners() {
    // With clipping off, banners are drawn into the padding, and the wider right padding (32 px
    // against 12 px, raw pixels rather than dp) lets the next banner show at the edge.
    requireView().findViewById<RecyclerView>(R.id.recycler_view_banners).setClipToPadding(false)
    requireView().findViewById<RecyclerView>(R.id.recycler_view_banners).setPadding(12, 0, 32, 0)
  }

  override fun showProgress() {
    requireView().findViewById<View>(R.id.progress_gift_fragment).visibility = View.VISIBLE
  }

  override fun hideProgress() {
    requireView().findViewById<View>(R.id.progress_gift_fragment).visibility = View.GONE
  }

  override fun onNetworkError() {
    // Nothing in this class hides this layout again once it is shown.
    requireView().findViewById<View>(R.id.not_network_connection_layout).visibility = View.VISIBLE
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // View-level presenter cleanup happens here, and onDestroy forwards the fragment's final
    // teardown.
    presenter.onDestroyView()
  }
}
