package com.quatera.pokey.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatera.pokey.configuration.Settings;
import com.quatera.pokey.discover.ConnectionChecker;
import com.quatera.pokey.request.RequestDispatcher;

/**
 * Sends the stored privacy policy acceptance to the backend through RequestDispatcher. It does so
 * only while Settings marks the acceptance as unsynced and a participant id exists, and success is
 * reported once the request is dispatched.
 */
public class PrivacyPolicySyncWorker extends Worker {

    public PrivacyPolicySyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Settings settings = new Settings(getApplicationContext());
        if (settings.isPrivacyPolicyAcceptanceNotSynced() 
                && settings.getParticipantId() != null 
                && !settings.getParticipantId().isEmpty()) {
            if (ConnectionChecker.isConnected(getApplicationContext())) {
                new RequestDispatcher(getApplicationContext(), null).acceptPrivacyAgreement();
                return Result.success();
            }
            // A pending sync with no connection returns retry so that WorkManager tries again
            // later.
            return Result.retry();
        }
        // With nothing to sync or no participant id yet, the job reports success so that no retry
        // is scheduled.
        return Result.success();
    }
}
