/*
 * Runs three steps in a fixed order when createObservableUseCase is called: the repository's soft
 * logout, then stopping Dortelor if it is initialised, then stopping and resetting the tracker.
 * None of the steps waits for subscription. Observable.just only wraps the fixed result.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.dortelor.sdk.InitState;
import com.dortelor.sdk.Dortelor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Ends the local session and stops Dortelor and the meter without a remote logout request; always
 * emits true.
 */
public class SoftLogOutUseCase extends UseCase<Boolean, Void> {

    private UserAuthRepository userAuthRepository;

    public SoftLogOutUseCase(Scheduler executionScheduler, Scheduler postExecutionScheduler,
            UserAuthRepository userAuthRepository) {
        super(executionScheduler, postExecutionScheduler);
        this.userAuthRepository = userAuthRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        userAuthRepository.softLogOut();
        stopDortelor();
        stopMeter();
        return Observable.just(true);
    }

    /**
     * stop is skipped when the SDK is not initialised; LogOutUseCase uses the same check.
     */
    private void stopDortelor() {
        Dortelor dortelor = Dortelor.getInstance(BaseApplication.getApp().getApplicationContext());
        if (dortelor.getInitState() == InitState.INITIALIZED) {
           dortelor.stop();
        }
    }

    /**
     * Passes 111, the same argument LogOutUseCase uses, and keeps the tracking preference enabled.
     * It then resets the tracker singleton.
     */
    private void stopMeter() {
        TrackerManager.getInstance().
                stopTrackingButKeepPreferenceEnabled(111);
        TrackerManager.getInstance().resetTrackerInstance();
    }
}
