/*
 * Shows the premium tour as swipeable pages with a dot indicator and a close action. onCreate
 * builds the pager adapter, hands it the incentivization policy passed in the launching intent,
 * attaches it to the ViewPager and then binds the indicator to that same pager.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter
import com.rd.PageIndicatorView

class PremiumTourActivity : BaseActivity() {

    companion object {
        const val INCENTIVE_POLICY = "INCENTIVE_POLICY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_tour)

        val viewPagerAdapter = PremiumPagerSlideAdapter(supportFragmentManager, 3)

        // The policy is read from the intent extra under INCENTIVE_POLICY; if the extra is absent,
        // null is passed on unchanged.
        viewPagerAdapter.setIncentivizationPolicy(intent.getParcelableExtra<IncentivizationPolicyUi>(INCENTIVE_POLICY), false)

        findViewById<ViewPager>(R.id.view_pager_premium_tour).adapter = viewPagerAdapter
        // The adapter is attached first, so the indicator is bound to a pager that already has its
        // pages.
        findViewById<PageIndicatorView>(R.id.page_indicator_premium_tour).setViewPager(findViewById(R.id.view_pager_premium_tour))
    }

    fun clickCloseActivity(view: View) {
        finish()
    }

    /**
     * Nothing is injected for this screen.
     */
    override fun onInject(appComponent: AppComponent) {
    }

}
