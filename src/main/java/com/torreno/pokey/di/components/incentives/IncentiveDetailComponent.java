/*
 * Injects IncentiveDetailActivity from IncentiveDetailModule and exposes the detail,
 * logged-in-panelist and event tracking use cases. Singleton-scoped bindings last only as long as
 * one component instance, not the whole app.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = IncentiveDetailModule.class)
public interface IncentiveDetailComponent {

    void inject(IncentiveDetailActivity incentiveDetailActivity);
    GetIncentiveDetailUseCase getGetIncentiveDetailUseCase();
    GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
