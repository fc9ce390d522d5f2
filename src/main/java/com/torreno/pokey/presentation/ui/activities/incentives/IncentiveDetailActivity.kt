/*
 * Shows one incentive passed in the launching intent and redraws itself from the view model's
 * state LiveData. onCreate reads the item, titles the toolbar with it, attaches observers and
 * click listeners, then asks the view model to load. Every success state fills the shared image,
 * texts and header through setCommonLoadedInfo and puts the fragment for that kind into one
 * container. A gift then requests feedback stats, which fill a second container and the gift
 * fragment. Taps become view model calls whose answers return as states that open other screens,
 * and an OK result from redeeming reloads everything.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.snackbar.DeliveryDelaySnackBar
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveDetailView
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemActivity
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment
import com.torreno.pokey.presentation.ui.fragments.incentivesdetail.DonationObjectiveDetailFragment
import com.torreno.pokey.presentation.ui.fragments.incentivesdetail.DonationUnitFragment
import com.torreno.pokey.presentation.ui.fragments.incentivesdetail.DrawDetailFragment
import com.torreno.pokey.presentation.ui.fragments.incentivesdetail.GiftDetailFragment
import com.torreno.pokey.presentation.ui.fragments.incentivesdetail.IncentiveDetailFragment
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel
import com.torreno.pokey.presentation.viewmodels.states.IncentiveDetailState
import javax.inject.Inject

/**
 * Detail of one incentive: image, the part for its kind (gift, draw or donation), descriptions
 * and, for gifts, the ratings. Its buy button leads to the redeem screens.
 */
class IncentiveDetailActivity : BaseActivity(), IncentiveDetailView,
    IncentiveDetailFragment.IncentiveDetailFragmentListener {

    /**
     * Intent extra key for the parcelable IncentiveItem; ResultActivity.openIncentiveDetail puts
     * the item under it.
     */
    companion object {
        const val INCENTIVE_PARAM = "incentive-param"
    }

    /**
     * Assigned by onInject through the incentive detail component; as a lateinit, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IncentiveDetailViewModel

    /**
     * Set once in onCreate, before initToolbar reads its name; the redeem callback reloads with
     * this original item, not with the loaded detail.
     */
    private lateinit var incentiveItem: IncentiveItem

    /**
     * A finished redemption changes the points and maybe the stock, so the detail is loaded again.
     */
    private val redeemLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, such as RESULT_CANCELED from the back button, keeps the shown
        // detail without a reload.
        if (it.resultCode == Activity.RESULT_OK) viewModel.getPanelist(incentiveItem)
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.incentiveDetailComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incentive_detail)
        // The item is required: every caller puts it under INCENTIVE_PARAM.
        incentiveItem = intent.getParcelableExtra(INCENTIVE_PARAM)!!

        initToolbar()
        initView()
        // Loading starts last, after the observers exist, and uses the same entry point the redeem
        // callback calls.
        viewModel.getPanelist(incentiveItem)
    }

    override fun initView() {
        // Bound to this activity's lifecycle, so states are delivered only while it is at least
        // started, and the observers are removed on destroy.
        viewModel.state.observe(this) { updateState(it) }
        viewModel.commonStates.observe(this) { updateCommonStates(it) }
        findViewById<View>(R.id.layout_full_description).setOnClickListener {
            // Sends the text as displayed, already converted by fromHtmlToString, rather than the
            // raw HTML string.
            viewModel.clickFullDescription(findViewById<TextView>(R.id.text_view_full_description).text)
        }
        findViewById<View>(R.id.layout_more_info).setOnClickListener {
            // Reads the tabs at tap time from viewModel.incentiveDetail and copies them into an
            // ArrayList, the type openFullMoreInfo takes for its parcelable list extra.
            viewModel.clickMoreInfo(
                findViewById<TextView>(R.id.text_view_more_info).text,
                ArrayList(viewModel.incentiveDetail.tabs)
            )
        }
    }

    override fun initToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A first title from the passed item; setToolbarInfo later replaces it with the loaded
        // detail's name.
        supportActionBar?.title = incentiveItem.name
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.incentive_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The Boolean returned by shareIncentive is passed back as whether the menu item was
            // handled.
            R.id.action_share -> viewModel.shareIncentive()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back)
    }

    override fun updateState(state: IncentiveDetailState) {
        // Each state maps to one view call; the four kinds of detail each go through
        // setCommonLoadedInfo and then their own fragment.
        when (state) {
            is IncentiveDetailState.Loading -> showProgress()
            is IncentiveDetailState.UnitDonationSuccess -> loadDonationUnitSuccess(state.unitDonationDetail)
            is IncentiveDetailState.ObjectiveDonationSuccess -> loadDonationObjectiveSuccess(state.objectiveDonationDetail)
            is IncentiveDetailState.DrawSuccess -> loadDrawSuccess(state.drawDetail)
            is IncentiveDetailState.GiftSuccess -> loadGiftSuccess(state.giftDetail)
            is IncentiveDetailState.FeedbackStatsSuccess -> loadFeedbackStatsSuccess(state.feedbackStats)
            is IncentiveDetailState.ErrorFeedback -> loadFeedbackStatsError()
            is IncentiveDetailState.OpenFullDescription -> openFullDescription(state.fullDescription)
            is IncentiveDetailState.OpenFullMoreInfo -> openFullMoreInfo(state.moreInfo, state.tabs)
            is IncentiveDetailState.ShareIncentive -> shareText(state.text)
            is IncentiveDetailState.ShowDeliveryDelayMessage -> showDeliveryDelayMessage()
            is IncentiveDetailState.Error -> {
                hideProgress()
                // Falls back to toString when the throwable has no localized message, e.g. an
                // IOException without a message shows java.io.IOException.
                showLorvitecMessage(state.throwable.localizedMessage ?: state.throwable.toString(), R.drawable.ic_error)
            }
        }
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_incentive_detail).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_incentive_detail).visibility = View.GONE
    }

    override fun setCommonLoadedInfo(incentiveDetail: IncentiveDetail) {
        // The spinner is hidden first; the header is shown for every kind of detail, whatever the
        // two texts hold.
        hideProgress()
        setToolbarInfo(incentiveDetail)
        setItemImage(incentiveDetail.thumbnail)
        setFullDescription(incentiveDetail.fullDescription)
        setMoreInfo(incentiveDetail.moreInfo)
        showHeaderList()
    }

    override fun setToolbarInfo(incentiveDetail: IncentiveDetail) {
        supportActionBar?.title = incentiveDetail.name
    }

    override fun setItemImage(url: String) {
        // A blank URL skips loading and leaves the view's current image; otherwise Picasso shows
        // the placeholder while loading and the not-found image on failure.
        if (url.isNotBlank()) {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.incentive_image_placeholder)
                .error(R.drawable.image_not_found_grid)
                .into(findViewById<ImageView>(R.id.image_view_incentive))
        }
    }

    /**
     * The section shows only when there is a text; a tap opens it in full.
     */
    override fun setFullDescription(fullDescription: String) {
        findViewById<TextView>(R.id.text_view_full_description).text = fromHtmlToString(fullDescription)
        // Nothing here hides the section, so once shown it stays visible after a reload that
        // brings a blank text.
        if (fullDescription.isNotBlank()) showFullDescription()
    }

    override fun setMoreInfo(moreInfo: String) {
        findViewById<TextView>(R.id.text_view_more_info).text = fromHtmlToString(moreInfo)
        // Shown when either part exists, e.g. a blank text with two tabs still opens
        // MoreInfoActivity for the tabs; the tabs come from viewModel.incentiveDetail, not from an
        // argument.
        if (moreInfo.isNotBlank() || viewModel.incentiveDetail.tabs.isNotEmpty()) showMoreInfo()
    }

    override fun showFullDescription() {
        findViewById<View>(R.id.layout_full_description).visibility = View.VISIBLE
    }

    override fun showMoreInfo() {
        findViewById<View>(R.id.layout_more_info).visibility = View.VISIBLE
    }

    override fun showHeaderList() {
        findViewById<View>(R.id.layout_incentive_header).visibility = View.VISIBLE
    }

    override fun openFullDescription(contentDescription: CharSequence) {
        // The CharSequence goes through toString, so any styling is dropped and
        // FullDescriptionActivity gets plain text.
        startActivity(
            Intent(this, FullDescriptionActivity::class.java)
                .putExtra(FullDescriptionActivity.FULL_DESCRIPTION_PARAM, contentDescription.toString())
        )
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun openFullMoreInfo(moreInfo: CharSequence, moreInfoTabs: ArrayList<IncentiveItemTabUI>?) {
        startActivity(
            Intent(this, MoreInfoActivity::class.java)
                .putExtra(MoreInfoActivity.MORE_INFO_PARAM, moreInfo.toString())
                .putParcelableArrayListExtra(MoreInfoActivity.TABS_PARAM, moreInfoTabs)
        )
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun loadDonationUnitSuccess(donationUnit: DonationUnitKt) {
        // DonationUnitKt is passed as an IncentiveDetail for the shared parts and as itself to
        // build DonationUnitFragment.
        setCommonLoadedInfo(donationUnit)
        showDonationUnitFragment(donationUnit)
    }

    override fun loadDonationObjectiveSuccess(donationObjective: DonationObjectiveKt) {
        setCommonLoadedInfo(donationObjective)
        showDonationObjectiveFragment(donationObjective)
    }

    override fun loadDrawSuccess(drawDetail: DrawDetailKt) {
        setCommonLoadedInfo(drawDetail)
        showDrawFragment(drawDetail)
    }

    /**
     * Only gifts carry ratings and seasonal delivery notices.
     */
    override fun loadGiftSuccess(giftDetail: GiftDetailKt) {
        setCommonLoadedInfo(giftDetail)
        showGiftFragment(giftDetail)
        // The gift fragment was only just committed, so it may not be attached when the stats
        // arrive; loadFeedbackStatsSuccess allows for that.
        viewModel.getFeedbackStats()
        viewModel.getNotificationMessages(giftDetail)
    }

    override fun showDonationUnitFragment(donationUnit: DonationUnitKt) {
        showDetailFragment(DonationUnitFragment.newInstance(donationUnit, panelistKorus()), DonationUnitFragment.TAG)
    }

    override fun showDonationObjectiveFragment(donationObjective: DonationObjectiveKt) {
        showDetailFragment(
            DonationObjectiveDetailFragment.newInstance(donationObjective, panelistKorus()),
            DonationObjectiveDetailFragment.TAG
        )
    }

    override fun showDrawFragment(draw: DrawDetailKt) {
        showDetailFragment(DrawDetailFragment.newInstance(draw, panelistKorus()), DrawDetailFragment.TAG)
    }

    override fun showGiftFragment(gift: GiftDetailKt) {
        showDetailFragment(GiftDetailFragment.newInstance(gift, panelistKorus()), GiftDetailFragment.TAG)
    }

    /**
     * replace leaves only the newest detail fragment in the container, so a reload swaps it
     * instead of stacking a second one; commitAllowingStateLoss lets the commit run after the
     * state is saved, at the risk of the change being lost on restore.
     */
    private fun showDetailFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_incentive_detail, fragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Points arrive as a String; anything that is not a plain integer counts as 0, e.g. "1500"
     * gives 1500 but "1.500" or "" gives 0.
     */
    private fun panelistKorus(): Int = viewModel.panelist.points.toIntOrNull() ?: 0

    /**
     * The safe cast and the view check skip the gift fragment when it is absent, of another type
     * or has no view yet; the feedback layout is filled either way.
     */
    override fun loadFeedbackStatsSuccess(feedbackStats: FeedbackStats) {
        (supportFragmentManager.findFragmentByTag(GiftDetailFragment.TAG) as? GiftDetailFragment)
            ?.takeIf { it.view != null }
            ?.initGiftInfo(feedbackStats)
        showFeedbackLayout(feedbackStats)
    }

    override fun loadFeedbackStatsError() {
        // Only the ratings area hides; the rest of the loaded detail stays on screen.
        findViewById<View>(R.id.frame_layout_feedback).visibility = View.GONE
    }

    override fun showFeedbackLayout(stats: FeedbackStats) {
        // The container is made visible again because an earlier error may have hidden it; each
        // call replaces the previous FeedbackFragment.
        findViewById<View>(R.id.frame_layout_feedback).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_feedback, FeedbackFragment.newInstance(stats, viewModel.incentiveDetail.id, true))
            .commitAllowingStateLoss()
    }

    override fun showDeliveryDelayMessage() {
        DeliveryDelaySnackBar.make(findViewById(R.id.coordinator_incentive_detail)).show()
    }

    private fun shareText(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null title gives the system chooser without a custom heading; it opens even when only
        // one app could handle the text.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * The redeem screens get the loaded detail and the panelist under RedeemActivity's keys.
     */
    override fun openRedeemActivity(intent: Intent) {
        intent.putExtra(RedeemActivity.INCENTIVE_DETAIL, viewModel.incentiveDetail)
        intent.putExtra(RedeemActivity.PANELIST, viewModel.panelist)
        // Launching through redeemLauncher is what routes the redeem result back to the reload
        // callback.
        redeemLauncher.launch(intent)
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }
}
