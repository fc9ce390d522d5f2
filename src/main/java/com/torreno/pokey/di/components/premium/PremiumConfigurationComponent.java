/*
 * Declares what the premium configuration component supplies: members injection for
 * PremiumConfigurationActivity and three use cases, drawn from PremiumConfigurationModule.
 */
package com.torreno.pokey.di.components.premium;

import com.torreno.pokey.di.modules.premium.PremiumConfigurationModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {PremiumConfigurationModule.class})
public interface PremiumConfigurationComponent {

    // Members injection: fills the activity's injectable fields. It does not create the activity.
    void inject(PremiumConfigurationActivity premiumConfigurationActivity);

    StartMeterUseCase getSelectMeterUseTypeUseCase();
    TrackEventUseCase getTrackEventUseCase();
    DeleteMeterUseCase getDeleteMeterUseCase();
}
