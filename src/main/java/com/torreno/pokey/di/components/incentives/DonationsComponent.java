/*
 * Declares what the donations screen gets from DonationFragmentModule: field injection into a
 * DonationsFragment, plus direct access to its view, presenter and donations use case. Bindings in
 * the activity scope are cached for the life of one component instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.incentives.DonationFragmentModule;
import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {DonationFragmentModule.class})
public interface DonationsComponent {
    void inject(DonationsFragment donationsFragment);

    DonationsView getDonationsView();

    DonationsPresenter getPresenter();

    GetDonationsUseCase getDonationsUseCase();
}
