/*
 * Runs jobs handed over by the Android job scheduler, passing each one to the shared task manager
 * on a background executor. onCreate checks that the SDK is initialized and stores the result in
 * notInitialized, which onStartJob reads before doing any work. Each instance adds itself to a
 * static list when created and removes itself on start, stop or destroy, so getJobServiceCount
 * counts instances that have not yet reached one of those callbacks.
 */
package com.dortelor.sdk.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.dortelor.sdk.InitState;
import com.dortelor.sdk.Dortelor;
import com.dortelor.sdk.di.ServiceLocator;
import com.dortelor.sdk.util.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The service called by the OS when a task has to be executed.
 */
public class SdkJobTaskService extends JobService {

    /**
     * Every access locks this list's own monitor, because lifecycle callbacks and the static count
     * may run on different threads.
     */
    private static final List<SdkJobTaskService> jobServices = new ArrayList<>();
    private JobTaskHandler taskManager;
    private boolean notInitialized;

    @Override
    public void onCreate() {
        synchronized (jobServices) {
            jobServices.add(this);
        }

        super.onCreate();
        Dortelor dortelor = Dortelor.getInstance(this);
        if (dortelor.getInitState() != InitState.INITIALIZED) {
            Log.e("Dortelor", "SDK is not initialized. Make sure to call Dortelor.init() in your Application.onCreate() method.");
            Log.e("Dortelor", this.getClass().getSimpleName());
            notInitialized = true;
            removeFromServices();
            return;
        }
        notInitialized = false;
        taskManager = (JobTaskHandler) ServiceLocator.get(TaskManager.class);
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        // Returning false tells the scheduler that no work is pending, so the job ends at once.
        if (notInitialized) {
            return false;
        }
        // Returning true below keeps the job open while the task manager runs it off the main
        // thread.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                taskManager.startJob(jobParameters, SdkJobTaskService.this);
            }
        });
        removeFromServices();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        removeFromServices();
        return taskManager.stopJob(jobParameters.getJobId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFromServices();
    }

    public static int getJobServiceCount() {
        synchronized (jobServices) {
            return jobServices.size();
        }
    }

    public static void noOp() {
    }

    private void removeFromServices() {
        synchronized (jobServices) {
            jobServices.remove(this);
        }
    }
}
