package com.dortelor.sdk.task;

import android.content.Intent;

import com.dortelor.sdk.di.ServiceLocator;
import com.dortelor.sdk.util.NamedIntentService;

/**
 * The service called by the OS when an alarm was received to execute a task.
 */
public class SdkAlarmTaskService extends NamedIntentService {

    public SdkAlarmTaskService() {
        super("SdkAlarmTaskService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing extra yields -1, and any negative id is dropped, so only non-negative task ids
        // are executed.
        int taskId = intent.getIntExtra("task-id", -1);
        if (taskId < 0) {
            return;
        }

        TaskManagerApi taskManager = (TaskManagerApi) ServiceLocator.get(TaskManager.class);
        taskManager.executeAlarmTask(taskId);
    }
}
