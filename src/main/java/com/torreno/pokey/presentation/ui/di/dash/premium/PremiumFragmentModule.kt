/*
 * Creates the premium screen's presenter by passing the bound PremiumFragmentView and the injected
 * device-state, display-flag, meter, help-URL and tracking use cases to PremiumPresenterImpl. The
 * module holds no state.
 */
package com.torreno.pokey.presentation.ui.di.dash.premium

import com.torreno.pokey.domain.presenters.PremiumPresenter
import com.torreno.pokey.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase
import com.torreno.pokey.domain.usecases.premium.PauseMeterUseCase
import com.torreno.pokey.domain.usecases.premium.ShouldShowPartiallyActiveLabelUseCase
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase
import com.torreno.pokey.presentation.presenters.PremiumPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView

import dagger.Module
import dagger.Provides

@Module
class PremiumFragmentModule {

    /**
     * This provider has no scope, so a new presenter is built for each injection. The constructor
     * call is positional: trackEventUseCase is passed fourth, right after the two display-flag use
     * cases, even though it comes last in the parameter list. The two orders must be kept
     * consistent by hand whenever either one changes.
     */
    @Provides
    fun providePresenter(
        view: PremiumFragmentView,
        getPremiumDeviceStateUseCase: GetPremiumDeviceStateUseCase,
        shouldShowPremiumBadgeUseCase: ShouldShowPremiumBadgeUseCase,
        shouldShowPartiallyActiveLabelUseCase: ShouldShowPartiallyActiveLabelUseCase,
        getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
        pauseMeterUseCase: PauseMeterUseCase,
        getSpecialDeviceHelpCenterUrlUseCase: GetSpecialDeviceHelpCenterUrlUseCase,
        checkSpecialDeviceUseCase: CheckSpecialDeviceUseCase,
        trackEventUseCase: TrackEventUseCase): PremiumPresenter =
        PremiumPresenterImpl(view, getPremiumDeviceStateUseCase,
            shouldShowPremiumBadgeUseCase, shouldShowPartiallyActiveLabelUseCase,
            trackEventUseCase, getLoggedInPanelistUseCase, pauseMeterUseCase,
            getSpecialDeviceHelpCenterUrlUseCase, checkSpecialDeviceUseCase)
}
