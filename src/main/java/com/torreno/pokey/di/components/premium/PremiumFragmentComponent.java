/*
 * Declares the premium fragment component, which injects PremiumFragment and exposes its view,
 * presenter, dialog, pager adapter and four use cases. All of these come from a
 * PremiumFragmentModule that callers must supply when building.
 */
package com.torreno.pokey.di.components.premium;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule;
import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.usecases.GetPrivacyPolicyLinkUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter;
import com.torreno.pokey.presentation.ui.dialogs.OverlayPremiumConfigurationDialog;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.Component;

@ActivityScope
@Component(modules = {PremiumFragmentModule.class})
public interface PremiumFragmentComponent {
    // Sets the fragment's presenter, configuration dialog and pager adapter from this component's
    // cached instances.
    void inject(PremiumFragment premiumFragment);

    // The remaining methods return the same cached objects inject uses.
    PremiumFragmentView getPremiumFragmentView();

    PremiumPresenter getPresenter();

    GetPremiumDeviceStateUseCase provideGetPremiumStateUseCase();

    ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase();

    OverlayPremiumConfigurationDialog provideOverlayPremiumConfigurationDialog();

    PremiumPagerSlideAdapter providePremiumPagerSlideAdapter();

    GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase();

    GetPrivacyPolicyLinkUseCase provideGetPrivacyPolicyLinkUseCase();
}
