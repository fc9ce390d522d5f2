/*
 * Provides a fixed number of premium tour pages to a ViewPager, each a PremiumSlideTourFragment
 * built for its position with the current incentivization policy and flag. Both values are read
 * when a page is created, so setIncentivizationPolicy should be called before the pager first asks
 * for pages. Until then the policy is null and the flag is false.
 */
package com.torreno.pokey.presentation.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi;
import com.torreno.pokey.presentation.ui.fragments.premium.PremiumSlideTourFragment;

public class PremiumPagerSlideAdapter extends FragmentStatePagerAdapter {
    private int numPages;
    private IncentivizationPolicyUi incentivizationPolicy;
    private boolean isDam;

    public PremiumPagerSlideAdapter(FragmentManager fm, int numPages) {
        super(fm);
        this.numPages = numPages;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it needs a new fragment for a position,
        // passing the policy and flag held at that moment.
        return PremiumSlideTourFragment.newInstance(position, incentivizationPolicy, isDam);
    }

    @Override
    public int getCount() {
        return numPages;
    }

    public void setIncentivizationPolicy(IncentivizationPolicyUi incentivizationPolicy, boolean isDam) {
        this.incentivizationPolicy = incentivizationPolicy;
        this.isDam = isDam;
    }
}
