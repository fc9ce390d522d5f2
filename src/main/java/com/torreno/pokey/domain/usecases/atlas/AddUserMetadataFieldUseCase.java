/*
 * Attaches the current panelist id from the user repository to the Dortelor SDK user, stored as a
 * metadata field under the user_id key, and then emits true. The SDK call runs when
 * createObservableUseCase is called. Observable.just only wraps a fixed result, so subscribing
 * does no further work.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.dortelor.sdk.Dortelor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Tags the Dortelor user with the panelist id so its data can be matched to the panelist.
 */
public class AddUserMetadataFieldUseCase extends UseCase<Boolean, Void> {

    private UserRepository userRepository;
    /**
     * Key used for the panelist id in Dortelor user metadata.
     */
    public static final String USER_ID_LABEL = "user_id";

    public AddUserMetadataFieldUseCase(Scheduler executionScheduler, Scheduler postExecutionScheduler,
            UserRepository userRepository) {
        super(executionScheduler, postExecutionScheduler);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        Dortelor dortelor = Dortelor.getInstance(BaseApplication.getApp().getApplicationContext());
        // The emitted true does not depend on this call, so a subscriber cannot tell from the
        // value whether the field was accepted.
        dortelor.addUserMetadataField(USER_ID_LABEL, userRepository.getPanelistId());
        return Observable.just(true);
    }
}
