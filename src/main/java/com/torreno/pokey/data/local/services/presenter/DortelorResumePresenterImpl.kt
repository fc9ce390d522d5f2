/*
 * Restarts the Dortelor SDK when the app receives either the boot-completed action or the
 * "ResumeDortelorAlarm" action, but only if the stored "atlasStatus" preference is "ENABLED". The
 * public initAndStartDortelor(action) checks the action and the preference. It then calls the
 * private overload, which runs InitAndStartDortelorUseCase with the injected SdkConfig and true.
 * The outcome is reported as an "initAndStartDortelor" tracking event whose RESULT is SUCCESS or
 * ERROR. Call onDestroy when the owner goes away, so that both use cases are disposed.
 */
package com.torreno.pokey.data.local.services.presenter

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.data.local.services.CallbackWrapperService
import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.dortelor.sdk.SdkConfig

import javax.inject.Inject

class DortelorResumePresenterImpl @Inject
constructor(private val baseServiceInterface: BaseServiceInterface,

                     private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
                     private val initAndStartDortelorUseCase: InitAndStartDortelorUseCase,

                     private val trackEventUseCase: TrackEventUseCase, private val sdkConfig: SdkConfig)


    : DortelorResumePresenter {


    override fun initAndStartDortelor(action: String) {
        if ((Intent.ACTION_BOOT_COMPLETED == action) || ("ResumeDortelorAlarm" == action)) {
            val editor = BaseApplication.getApp().sharedPreferences
            val atlasStatus = editor.getString("atlasStatus", "")
            // A missing key reads as "", so the SDK starts only after "ENABLED" has been stored;
            // any other value skips the start without logging.
            if (atlasStatus == "ENABLED") {
                initAndStartDortelor()
            }
        } else {
            Log.d("AtlasRepository", "Error" + action)
        }
    }

    private fun initAndStartDortelor() {
        Log.d("Atlas", "initAndStartDortelor")

        initAndStartDortelorUseCase.execute(object : CallbackWrapperService<Boolean>(baseServiceInterface) {
            // SUCCESS is tracked whatever Boolean the use case delivers.
            override fun onSuccess(initAndStartSuccess: Boolean) {
                val bundle = Bundle().apply {
                    putString("RESULT", "SUCCESS")
                }
                trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("initAndStartDortelor", bundle))
            }

            // The wrapper's own error handling runs first, and only then is the ERROR event
            // tracked.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                val bundle = Bundle().apply {
                    putString("RESULT", "ERROR")
                }
                trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("initAndStartDortelor", bundle))
            }
        }, InitAndStartDortelorUseCase.Params.forInitDortelor(sdkConfig, true))
    }

    // Disposes both injected use cases; call it after the last initAndStartDortelor.
    override fun onDestroy() {
        getLoggedInPanelistUseCase.dispose()
        initAndStartDortelorUseCase.dispose()
    }

    companion object {
        const val TAG = "DortelorResumePresent"
    }

}
