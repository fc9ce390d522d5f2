package com.quatera.pokey.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatera.pokey.TrackerService;
import com.quatera.pokey.util.Debug;

/**
 * WorkManager job that starts TrackerService with the periodic keepalive reason each time it runs.
 * It always reports success and makes no connectivity check, so it never asks WorkManager to
 * retry.
 */
public class PeriodicKeepaliveWorker extends Worker {

    public PeriodicKeepaliveWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Debug.log("About to send REASON_PERIODIC_KEEPALIVE 212");
        TrackerService.start(getApplicationContext(), TrackerService.REASON_PERIODIC_KEEPALIVE);
        return Result.success();
    }
}
