/*
 * Runs as a WorkManager job that resumes Dortelor. doWork wires a resume presenter from use cases
 * whose repositories come from the application's net component, then starts it with the ACTION
 * label. The worker passes itself as the presenter's BaseServiceInterface callback, and its
 * logError takes no action. The job reports success as soon as initAndStartDortelor returns,
 * whatever happens after that call.
 */
package com.torreno.pokey.presentation.jobs;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface;
import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenterImpl;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Background job that builds a Dortelor resume presenter by hand, since a Worker is created by
 * WorkManager rather than through the injection graph.
 */
public class RestartDortelorWork extends Worker implements BaseServiceInterface {

    /**
     * Passed to initAndStartDortelor as the label for this trigger; public so other code can refer
     * to the same string.
     */
    public static final String ACTION = "ResumeDortelorAlarm";



    public RestartDortelorWork(Context context, WorkerParameters workerParams){

        super(context, workerParams);
    }

    @Override
    public Result doWork() {

        // GetLoggedInPanelistUseCase and InitAndStartDortelorUseCase each get Schedulers.io() and
        // the Android main-thread scheduler. The user repository is fetched from the component
        // twice, once for the panelist lookup and once for tracking.
        DortelorResumePresenterImpl dortelorResumePresenter = new DortelorResumePresenterImpl(
                    this,
                new GetLoggedInPanelistUseCase(Schedulers.io(),AndroidSchedulers.mainThread(),
                        BaseApplication.getApp().getNetComponent().getUserRepository(),
                        new PanelistModelMapper()
                ),
                new InitAndStartDortelorUseCase(
                        Schedulers.io(),AndroidSchedulers.mainThread(),BaseApplication.getApp()
                        .getNetComponent()
                        .getAtlasRepository()
                ), new TrackEventUseCase(
                        BaseApplication
                                .getApp()
                                .getNetComponent()
                                .getUserRepository(),
                        BaseApplication
                                .getApp()
                                .getNetComponent()
                                .getUserAuthRepository(),
                        BaseApplication
                                .getApp()
                                .getNetComponent()
                                .getAnalyticEventRepository()
                ), BaseApplication
                .getApp()
                .getSdkConfig()
        );
        dortelorResumePresenter.initAndStartDortelor(ACTION);


        // Result.success is returned on every path, so WorkManager never retries or fails this job
        // based on what the presenter does.
        return Result.success();
    }

    @Override
    public void logError(String message) {

    }
}
