/*
 * WorkManager job that, when ConnectionChecker reports a connection, makes RequestDispatcher fetch
 * the screenshotting settings and reports success straight away. Without a connection it returns
 * retry so that WorkManager runs it again later.
 */
package com.quatera.pokey.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatera.pokey.discover.ConnectionChecker;
import com.quatera.pokey.request.RequestDispatcher;

public class ScreenshottingSettingsDownloadWorker extends Worker {

    public ScreenshottingSettingsDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (ConnectionChecker.isConnected(getApplicationContext())) {
            new RequestDispatcher(getApplicationContext(), null).getScreenshottingSettings();
            return Result.success();
        }
        return Result.retry();
    }
}
