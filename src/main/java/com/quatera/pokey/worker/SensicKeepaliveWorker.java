/*
 * Keepalive job with two independent steps. First, if the backend has enabled Sensic, it starts
 * TrackerService with the Sensic keepalive reason whatever the connectivity. Then, when connected
 * and every Settings condition holds, it posts a Sensic keepalive carrying the stored Sensic
 * identifiers through RequestDispatcher.
 */
package com.quatera.pokey.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatera.pokey.TrackerService;
import com.quatera.pokey.configuration.Settings;
import com.quatera.pokey.discover.ConnectionChecker;
import com.quatera.pokey.request.RequestDispatcher;
import com.quatera.pokey.util.Debug;

public class SensicKeepaliveWorker extends Worker {

    public SensicKeepaliveWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Settings settings = new Settings(getApplicationContext());
        if (settings.isSensicEnabledFromBackend()) {
            Debug.log("About to send REASON_SENSIC_KEEPALIVE 213");
            TrackerService.start(getApplicationContext(), TrackerService.REASON_SENSIC_KEEPALIVE);
        }
        // Connectivity alone decides the result: connected returns success even if the post below
        // is skipped, and offline returns retry, although the TrackerService start above has
        // already happened.
        if (ConnectionChecker.isConnected(getApplicationContext())) {
            Debug.log("About to send Sensic keepalive request - worker");
            // The post needs a non-empty getSensicPParam value, backend enablement, no temporary
            // pause and no package name mismatch; failing any of these skips it silently.
            if (settings.getSensicPParam() != null
                && !settings.getSensicPParam().isEmpty() 
                && settings.isSensicEnabledFromBackend() 
                && !settings.isPauseTemporary() 
                && !settings.isPackageNameMismatch()) {
                Debug.log("Sending Sensic keepalive request - worker");
                new RequestDispatcher(getApplicationContext(), null).postSensicKeepAlive(settings.getSensicPParam(),
                        settings.getSensicPid(),
                        settings.getSensicPaneluserid(),
                        settings.getSensicHhid(),
                        settings.getSensicUid(),
                        settings.getSensicOrigin(),
                        getApplicationContext());
            }
            return Result.success();
        }
        return Result.retry();
    }
}
