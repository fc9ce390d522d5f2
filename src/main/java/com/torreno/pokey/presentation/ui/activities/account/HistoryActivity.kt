/*
 * Shows the user's history split across three pager tabs, under a header displaying their points.
 * On creation it stores the points from the intent extra in the view model, shows them formatted,
 * and requests the history. The view model owns the three tab fragments and the three matching
 * event lists. On a load success the activity builds a pager adapter over those fragments, links
 * pager and tabs in both directions, and pushes each list into its fragment. Later updates only
 * push the lists again. Tapping an event opens HistoryDetailActivity, and every page change is
 * reported back to the view model.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.extensions.AppBarStateChangeListener
import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.adapters.UserHistoryAdapter
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.UserHistoryState
import kotlinx.android.synthetic.main.activity_history.*
import javax.inject.Inject

class HistoryActivity : BaseActivity(), UserHistoryAdapter.UserHistoryListener {

    /**
     * Stays null until the first LoadEventsSuccess state.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    @Inject
    lateinit var viewModel: HistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        initView()
        initToolbar()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.historyComponent.inject(this)
    }

    private fun initView() {
        viewModel.state.observe(this, Observer { updateState(it) })
        viewModel.commonStates.observe(this, Observer { updateCommonStates(it!!) })
        // A missing extra becomes "0", so the view model and the formatter always get a string.
        viewModel.panelistPoints = intent.getStringExtra(POINTS_PANELIST_PARAM) ?: "0"
        appbar_history.addOnOffsetChangedListener(
                AppBarStateChangeListener(
                        layout_panelist_korus,
                        -100)
        )
        setKorusAmount(viewModel.panelistPoints)
        // The observers are registered above, so the result of this request reaches updateState.
        viewModel.getUserHistory()
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar_history)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setKorusAmount(amount: String) {
        // The same formatted value goes to both the small and the big points text.
        text_view_korus_amount.text = PresentationUtils.formatPoints(amount)
        text_view_korus_amount_big.text = PresentationUtils.formatPoints(amount)
    }

    private fun updateState(userHistoryState: UserHistoryState) {
        when (userHistoryState) {
            is UserHistoryState.LoadEventsSuccess -> loadEventsSuccess()
            is UserHistoryState.Error -> loadEventsError(userHistoryState.throwable)
            is UserHistoryState.UpdateEventsSuccess -> updateEvents()
            else -> {}
        }
    }

    private fun loadEventsError(throwable: Throwable) {
        // Every load failure shows the generic server error, whatever the throwable says.
        val message = getString(R.string.ERROR_SERVER)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the pager's space in the layout while the progress bar
        // shows.
        view_pager_history.visibility = View.INVISIBLE
        progress_bar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view_pager_history.visibility = View.VISIBLE
        progress_bar.visibility = View.INVISIBLE
    }

    private fun updateEvents() {
        setListInFragmentTabs()
    }

    private fun loadEventsSuccess() {
        // Runs on each LoadEventsSuccess, creating a fresh adapter and adding another pair of
        // listeners every time.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        view_pager_history.adapter = mSectionsPagerAdapter
        // Swiping the pager moves the tab indicator, and selecting a tab moves the pager, so the
        // two stay in sync.
        view_pager_history.addOnPageChangeListener(
                HistoryTabLayoutOnPageChangeListener(tab_layout_history))
        tab_layout_history.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(view_pager_history))
        setListInFragmentTabs()
    }

    private fun setListInFragmentTabs() {
        // Tab i gets list i, so the view model must hold at least three fragments and three lists
        // or this throws IndexOutOfBoundsException.
        viewModel.arrayOfTabsFragment[0].setList(viewModel.eventsListInTabs[0])
        viewModel.arrayOfTabsFragment[1].setList(viewModel.eventsListInTabs[1])
        viewModel.arrayOfTabsFragment[2].setList(viewModel.eventsListInTabs[2])
    }

    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Returns the view model's own fragment instance for positions 0 to 2, so setList
            // above reaches the same fragments the pager shows.
            return viewModel.arrayOfTabsFragment[position]
        }

        override fun getCount(): Int {
            // Fixed at three to match the three fragments and lists filled in
            // setListInFragmentTabs.
            return 3
        }
    }

    override fun clickSeeDetails(event: Event?) {
        val intent = Intent(this, HistoryDetailActivity::class.java)
        // A null event is passed as null, while an Event that is not Parcelable throws
        // ClassCastException. The receiving activity has to read this same key.
        intent.putExtra("REDEEM-DATA-PARAM", event as Parcelable?)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back,
                R.anim.exit_activity_on_back
        )
    }

    inner class HistoryTabLayoutOnPageChangeListener(tabLayout: TabLayout)
        : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {

        override fun onPageSelected(position: Int) {
            // super keeps the tab indicator in step before the selected position is tracked.
            super.onPageSelected(position)
            viewModel.trackShowFragmentView(position)
        }
    }

    companion object {
        /**
         * The intent extra key under which callers pass the points as a string.
         */
        const val POINTS_PANELIST_PARAM = "points_panelist_param"
    }
}
