/*
 * Fetches the atlas status for the stored panelist id and emits it as an Observable. It also saves
 * the status through the user repository as a side effect. The Void parameter is ignored. The
 * repository's one-shot result is turned into an Observable by flatMapObservable, so subscribers
 * get at most one status.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.model.atlas.AtlasStatus;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAtlasStatusUseCase extends UseCase<AtlasStatus, Void> {
    private final AtlasRepository atlasRepository;
    private final UserRepository userRepository;

    @Inject
    public GetAtlasStatusUseCase(ExecutorIO executorThread,
                                 ExecutorUI uiThread,
                                 UserRepository userRepository,
                                 AtlasRepository atlasRepository) {
        super(executorThread, uiThread);
        this.atlasRepository = atlasRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<AtlasStatus> createObservableUseCase(Void params) {
        // The panelist id is read when the observable is built, not when it is subscribed.
        return atlasRepository.getAtlasStatus(userRepository.getPanelistId())
                .flatMapObservable(status -> {
                    // Saving before Observable.just means anything reading the user repository
                    // after receiving the status sees the same value.
                    userRepository.saveAtlasStatus(status);
                    return Observable.just(status);
                });
    }
}
