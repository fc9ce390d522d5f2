/*
 * Brings the Dortelor SDK to a started state. When forceInitAndResume is set, it first clears the
 * repository's paused flag. If the SDK is already initialised, it returns the repository's start
 * Observable directly. Otherwise it wraps dortelor.init in Observable.create and starts the SDK
 * from the success callback. The outcome of init is logged to Firebase Analytics as either a
 * success event or an error event.
 */
package com.torreno.pokey.domain.usecases.atlas;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.dortelor.sdk.InitState;
import com.dortelor.sdk.OnInitCallback;
import com.dortelor.sdk.SdkConfig;
import com.dortelor.sdk.Dortelor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Initialises the Dortelor SDK if needed, then starts it, emitting whether the start path was
 * reached.
 */
public class InitAndStartDortelorUseCase extends UseCase<Boolean, InitAndStartDortelorUseCase.Params> {

    private static String TAG = InitAndStartDortelorUseCase.class.getSimpleName();
    AtlasRepository atlasRepository;

    public InitAndStartDortelorUseCase(Scheduler executionScheduler,
                                        Scheduler postExecutionScheduler,
                                        AtlasRepository atlasRepository) {
        super(executionScheduler, postExecutionScheduler);
        this.atlasRepository = atlasRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Params params) {
        // Runs before the init-state check, so a forced call clears the pause in both branches.
        if (params.forceInitAndResume) {
            atlasRepository.setPausedOff();
        }
        // Filled only in the failure callback, where it carries the issue name to the error event.
        Bundle bundle = new Bundle();
        Dortelor dortelor = Dortelor.getInstance(BaseApplication.getApp().getApplicationContext());
        if (dortelor.getInitState() == InitState.INITIALIZED) {
            Log.e("Atlas", "isInitialized");
            // In this branch, every emitted value comes from the repository's Observable and not
            // from this class.
            return atlasRepository.startDortelor();
        } else {
            // One-element holder that the anonymous callback is stored in from inside the create
            // lambda. The callback is built and init is called only when the Observable is
            // subscribed.
            OnInitCallback callback[] = new OnInitCallback[1];
            return Observable.create(emitter -> {
                callback[0] = new OnInitCallback() {
                    @Override
                    public void onInitSuccess() {
                        FirebaseAnalytics.getInstance(BaseApplication.getApp().getApplicationContext()).logEvent("DEV_dortelor_init_success", null);
                        // true is emitted straight after this call and is not tied to the result
                        // of the start.
                        atlasRepository.startDortelor();
                        emitter.onNext(true);
                    }

                    @Override
                    public void onInitFailure(InitIssue issue, Throwable throwable) {
                        // The InitIssue name becomes the event's error parameter; the throwable is
                        // not recorded.
                        bundle.putString("error", issue.name());
                        FirebaseAnalytics.getInstance(BaseApplication.getApp().getApplicationContext()).logEvent("DEV_dortelor_init_error", bundle);
                        // A failed init emits false rather than onError, so subscribers must check
                        // the value.
                        emitter.onNext(false);
                    }
                };
                // The create lambda runs once per subscription, so each subscriber triggers its
                // own init call with the same config.
                dortelor.init(params.sdkConfig, callback[0]);
            });
        }
    }

    /**
     * Holds the SdkConfig handed to init and the flag that forces the paused state off. The
     * private constructor makes forInitDortelor the only way to build one.
     */
    public static final class Params {

        private boolean forceInitAndResume;
        private SdkConfig sdkConfig;

        private Params(SdkConfig sdkConfig, boolean forceInitAndResume) {
            this.sdkConfig = sdkConfig;
            this.forceInitAndResume = forceInitAndResume;
        }

        public static Params forInitDortelor(SdkConfig sdkConfig, boolean forceInitAndResume) {
            return new Params(sdkConfig, forceInitAndResume);
        }
    }
}
