/*
 * Stops tracking through the TrackerManager singleton and emits a single true.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteMeterUseCase extends UseCase<Boolean, Void> {
    @Inject
    public DeleteMeterUseCase(ExecutorIO executorThread, ExecutorUI uiThread) {
        super(executorThread, uiThread);
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        // The stop call runs while the Observable is being built, before any subscriber receives a
        // value, and the code 101 is passed as given. The emitted true does not depend on what
        // stopTracking did.
        TrackerManager.getInstance().stopTracking(101);
        return Observable.just(true);
    }
}
