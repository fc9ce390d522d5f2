/*
 * Creates the account screen's presenter from the AccountView bound in AccountComponent plus the
 * use cases, mapper and event tracker that the graph supplies. The module keeps no state of its
 * own and only forwards the injected objects to AccountPresenterImpl.
 */
package com.torreno.pokey.presentation.ui.di.dash.account

import com.torreno.pokey.domain.presenters.AccountPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper
import com.torreno.pokey.presentation.presenters.AccountPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView

import dagger.Module
import dagger.Provides

@Module
class AccountFragmentModule {

    @Provides
    fun providePresenter(
        view: AccountView,
        getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
        getKorusAmountUseCase: GetKorusAmountUseCase,
        logOutUseCaseKt: LogOutUseCaseKt,
        getShippingContactsUseCase: GetShippingContactsUseCase,
        getRegionsUseCase: GetRegionsUseCase,
        getLocationStatusUseCase: GetLocationStatusUseCase,
        getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
        initAndStartScopesiUseCase: InitAndStartScopesiUseCase,
        partnerPrivacySettingMapper: PartnerPrivacySettingMapper,
        getSubRegionsUseCase: GetSubRegionsUseCase,
        trackEventUseCase: TrackEventUseCase): AccountPresenter =
        AccountPresenterImpl(view, getLoggedInPanelistUseCase, getKorusAmountUseCase, logOutUseCaseKt, getShippingContactsUseCase,
            getRegionsUseCase, getSubRegionsUseCase, getLocationStatusUseCase, getPrivacySettingsUseCase, initAndStartScopesiUseCase,
            partnerPrivacySettingMapper, trackEventUseCase)
}
