package com.dortelor.sdk.foreground;

import android.content.Intent;

import com.dortelor.sdk.util.BaseService;

/**
 * Service whose start commands are ignored; any work it does lives in the base class.
 */
public class ForegroundService extends BaseService {

    @Override
    public final void handleCommand(Intent intent, int startId) {
        // Start commands carry nothing to handle here.
    }

}
