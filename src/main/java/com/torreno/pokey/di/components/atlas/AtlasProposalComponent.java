/*
 * Dagger component contract for AtlasProposalActivity built from AtlasProposalModule;
 * DaggerAtlasProposalComponent implements it, injecting the activity's ViewModelFactory and
 * serving cached use cases for accepting the proposal, reading location accuracy mode and tracking
 * events.
 */
package com.torreno.pokey.di.components.atlas;

import com.torreno.pokey.di.modules.atlas.AtlasProposalModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AtlasProposalModule.class)
public interface AtlasProposalComponent {
    void inject(AtlasProposalActivity atlasProposalActivity);
    AcceptAtlasProposalUseCase getAcceptAtlasProposalUseCase();
    GetLocationAccuracyModeUseCase getGetLocationAccuracyModeUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
