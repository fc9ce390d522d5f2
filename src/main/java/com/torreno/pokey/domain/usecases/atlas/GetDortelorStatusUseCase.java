/*
 * Reads the Dortelor status from the atlas repository and emits it as a single value. fromCallable
 * defers getScopesiStatus until subscription, so building the use case does no repository work.
 * Any exception that method throws reaches the subscriber as onError instead of escaping to the
 * caller.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.model.atlas.DortelorStatus;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetDortelorStatusUseCase extends UseCase<DortelorStatus, Void> {

    private AtlasRepository atlasRepository;

    public GetDortelorStatusUseCase(Scheduler executionScheduler,
                                   Scheduler postExecutionScheduler, AtlasRepository atlasRepository) {
        super(executionScheduler, postExecutionScheduler);
        this.atlasRepository = atlasRepository;
    }

    @Override
    protected Observable<DortelorStatus> createObservableUseCase(Void aVoid) {
        return Observable.fromCallable(atlasRepository::getScopesiStatus);
    }
}
