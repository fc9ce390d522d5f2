/*
 * Dagger component contract for AtlasConfigurationActivity built from AtlasConfigurationModule;
 * DaggerAtlasConfigurationComponent implements it, injecting the activity's ViewModelFactory and
 * returning cached instances from these provision methods. It exposes use cases for the more-info
 * URL, deleting the atlas, reading, pausing and resuming Dortelor status, and tracking events.
 */
package com.torreno.pokey.di.components.atlas;

import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetDortelorStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.PauseDortelorUseCase;
import com.torreno.pokey.domain.usecases.atlas.ResumeDortelorUseCase;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AtlasConfigurationModule.class)
public interface AtlasConfigurationComponent {
    void inject(AtlasConfigurationActivity atlasConfigurationActivity);
    GetMoreInfoAtlasUrlUseCase getGetMoreInfoAtlasUrlUseCase();
    DeleteAtlasUseCase getDeleteAtlasUseCase();
    GetDortelorStatusUseCase getGetDortelorStatusUseCase();
    ResumeDortelorUseCase getResumeDortelorUseCase();
    PauseDortelorUseCase getPauseDortelorUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
