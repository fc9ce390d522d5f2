/*
 * Contract for the incentives tab host. It injects an IncentivesFragment and exposes the three
 * child fragments, its view pager adapter, presenter, view and the logged-in-panelist use case
 * from IncentivesFragmentModule. Activity-scoped bindings are shared for the life of one component
 * instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.Component;

@ActivityScope
@Component(modules = IncentivesFragmentModule.class)
public interface IncentivesComponent {
    void inject(IncentivesFragment incentivesFragment);

    /**
     * Despite its name, this returns the IncentivesView.
     */
    IncentivesView getLoginView();

    IncentivesPresenter getPresenter();

    /**
     * These child fragments are the same instances set on an IncentivesFragment injected by the
     * same component.
     */
    GiftsFragment getGiftsFragment();
    DonationsFragment getDonationsFragment();
    DrawsFragment getDrawsFragment();
    IncentivesFragment.ViewPagerAdapter getViewPagerAdapter();


    GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase();
}
