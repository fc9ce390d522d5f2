/*
 * Resumes through AtlasRepository.resumeScopesi as a UseCase that emits a Boolean and takes no
 * parameter; the IO and UI executors are handed up to the UseCase base class.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResumeAtlasUseCase extends UseCase<Boolean,Void> {

    private final AtlasRepository atlasRepository;
    private final UserRepository userRepository;

    @Inject
    public ResumeAtlasUseCase(
            ExecutorIO executorThread,
            ExecutorUI uiThread,
            AtlasRepository atlasRepository,
            UserRepository userRepository) {
        super(executorThread, uiThread);
        this.atlasRepository = atlasRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        return atlasRepository.resumeScopesi(userRepository.getPanelistId(),userRepository.getShopPanelist());
    }
}
