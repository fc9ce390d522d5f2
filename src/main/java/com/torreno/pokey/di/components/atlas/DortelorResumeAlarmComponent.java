/*
 * Dagger component contract tied to BaseServiceInterface and built from DortelorResumeAlarmModule;
 * it exposes a DortelorResumePresenter plus use cases for starting Dortelor, loading the logged-in
 * panelist and tracking events. DaggerDortelorResumeAlarmComponent requires the module to be
 * supplied to its Builder before build.
 */
package com.torreno.pokey.di.components.atlas;

import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface;
import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenter;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;

import dagger.Component;

@ActivityScope
@Component(modules = DortelorResumeAlarmModule.class)
public interface DortelorResumeAlarmComponent {
    void inject(BaseServiceInterface baseServiceInterface);
    DortelorResumePresenter providePresenter();
    InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase();
    GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase();
    TrackEventUseCase provideTrackEventUseCase();
}
