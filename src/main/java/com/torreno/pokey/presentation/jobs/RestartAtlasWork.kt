/*
 * Runs as a WorkManager worker. When the worker is executed, it asks the injected presenter to
 * initialize and start its work, then reports success.
 */
package com.torreno.pokey.presentation.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface
import com.torreno.pokey.data.local.services.presenter.AtlasResumePresenter
import javax.inject.Inject

/**
 * Background job that initializes and starts Scopesi through the presenter
 */

class RestartAtlasWork @Inject constructor(context: Context, params: WorkerParameters, val presenter: AtlasResumePresenter): Worker(context, params), BaseServiceInterface {

    override fun doWork(): Result {
        // Success is returned whatever the presenter call did. Only an exception thrown from here
        // makes the run end another way.
        presenter.initAndStartScopesi()
     return Result.success()
    }

    override fun logError(error: String) {
    }

    companion object {
        const val TAG = "RestartDortelorWork"
        const val ACTION = "ResumeDortelorAlarm"
    }
}
