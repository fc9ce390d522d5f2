/*
 * Dagger component built from HistoryModule that injects a HistoryActivity and hands out the user
 * history and event tracking use cases; Singleton bindings are cached per component instance, not
 * per process.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.HistoryModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = HistoryModule.class)
public interface HistoryComponent {
    void inject(HistoryActivity userHistoryActivity);
    GetUserHistoryUseCase getUserHistoryUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
