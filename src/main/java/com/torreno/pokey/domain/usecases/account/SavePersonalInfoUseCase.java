/*
 * Saves a panelist's personal information: the executors go to the UseCase superclass, and
 * createObservableUseCase asks UserRepository to update the PII under the panelist id it reads at
 * that moment.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.model.panelist.PII;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SavePersonalInfoUseCase extends UseCase<Boolean, PII> {

    private final UserRepository userRepository;

    @Inject
    public SavePersonalInfoUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(PII pii) {
        // The id is read when the observable is created and passed as a value, so a panelist
        // change between creation and subscription is not picked up.
        return userRepository.updatePII(userRepository.getPanelistId(), pii);
    }
}
