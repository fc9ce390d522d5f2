package com.dortelor.sdk.task;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dortelor.sdk.BaseReceiver;
import com.dortelor.sdk.di.ServiceLocator;

/**
 * A receiver that will be notified whenever a change in the network connection occurs. This applies
 * to API < 23.
 */
public class ConnectivityChangeReceiver extends BaseReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only API levels below 23 forward the change to the task manager; on newer versions this
        // broadcast is ignored.
        if (Build.VERSION.SDK_INT < 23) {
            TaskManagerApi taskManager = (TaskManagerApi) ServiceLocator.get(TaskManager.class);
            taskManager.onConnectivityChanged();
        }
    }

    @Override
    public final String getName() {
        return "ConnChangeReceiver";
    }
}
