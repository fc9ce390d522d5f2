/*
 * Declares the premium proposal component, which injects PremiumProposalActivity and exposes two
 * use cases from PremiumProposalModule.
 */
package com.torreno.pokey.di.components.premium;

import com.torreno.pokey.di.modules.premium.PremiumProposalModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {PremiumProposalModule.class})
public interface PremiumProposalComponent {

    // Fills the activity's injectable fields; the activity must already exist.
    void inject(PremiumProposalActivity premiumProposalActivity);

    AcceptPremiumProposalUseCase getAcceptPremiumProposalUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
