/*
 * Drives the premium meter setup screen. It starts the meter through a use case and receives the
 * result through the RegisterDeviceListener callbacks. It then records the meter status and
 * publishes screen states and progress through LiveData. A call to registerDeviceAndStartTracking
 * shows progress; success or error then saves PENDING or TUTORIAL, posts a state and hides
 * progress. initView picks the first state from whether tracking is already enabled, and
 * deletePremiumProgram marks the meter DELETED before deleting it. TrackerManager's singleton
 * supplies the permission flags, read fresh at each use.
 */
package com.torreno.pokey.presentation.viewmodels.premium

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.R
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase
import com.torreno.pokey.domain.usecases.premium.SaveMeterStateUseCase
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.premium.PremiumConfigurationStates
import com.torreno.pokey.presentation.viewmodels.states.premium.WkpDialogStates

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class PremiumConfigurationViewModel @Inject constructor(private val startMeterUseCase: StartMeterUseCase,
                                                        private val saveMeterStateUseCase: SaveMeterStateUseCase,
                                                        private val deleteMeterUseCase: DeleteMeterUseCase,
                                                        private val shouldShowSpecialDevicePopUpUseCase: ShouldShowSpecialDevicePopUpUseCase,
                                                        private val trackEventUseCase: TrackEventUseCase) : CommonViewModel(), TrackerManager.RegisterDeviceListener {

    /**
     * Screen states for the view; the special-device dialog has its own LiveData in wkpDialogState
     * so it does not replace the screen state.
     */
    var state = MutableLiveData<PremiumConfigurationStates>()
    var wkpDialogState = MutableLiveData<WkpDialogStates>()

    /**
     * Passes this view model as the listener, so progress stays shown until success or error posts
     * HideProgress.
     */
    fun registerDeviceAndStartTracking(usageType: Device.UsageType) {
        commonStates.postValue(CommonStates.ShowProgress)
        startMeterUseCase.execute(usageType, this)
    }

    /**
     * Order: save PENDING, post the two permission flags as they are at this moment, send the view
     * event, then hide progress.
     */
    override fun success() {
        saveMeterStateUseCase.execute(Device.Status.PENDING)

        state.postValue(PremiumConfigurationStates.StartTrackingSuccess(
                TrackerManager.getInstance().isUsageStatsSet,
                TrackerManager.getInstance().isAccessibilityPermissionGranted))

        // The event carries the same usage-stats flag as the state above; initView sends this
        // identical event when tracking is already enabled.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("premiumSetupView", Bundle().apply{
            putBoolean("appsTrackerOk", TrackerManager.getInstance().isUsageStatsSet)
        }))

        commonStates.postValue(CommonStates.HideProgress)
    }

    /**
     * A failed start reverts the stored status to TUTORIAL and hands the message to the view
     * unchanged.
     */
    override fun error(message: String) {
        saveMeterStateUseCase.execute(Device.Status.TUTORIAL)
        state.postValue(PremiumConfigurationStates.StartTrackingError(message))
        commonStates.postValue(CommonStates.HideProgress)
    }

    /**
     * Only opens the system screen; this class reports the changed usage-stats flag again only
     * from initView or success.
     */
    fun clickConfigAppsMeter() {
        TrackerManager.getInstance().openUsageStatsSetting()
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickSetupApps", null))
    }

    /**
     * If tracking is already enabled, it reuses the success state and event without restarting the
     * meter; otherwise it posts TrackingNotStarted with a different view event.
     */
    fun initView() {
        if (TrackerManager.getInstance().isTrackingEnabled) {
            state.postValue(PremiumConfigurationStates.StartTrackingSuccess(
                    TrackerManager.getInstance().isUsageStatsSet,
                    TrackerManager.getInstance().isAccessibilityPermissionGranted))
            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("premiumSetupView", Bundle().apply{
                putBoolean("appsTrackerOk", TrackerManager.getInstance().isUsageStatsSet)
            }))
        } else {
            state.postValue(PremiumConfigurationStates.TrackingNotStarted)
            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("premiumUseTypeView", null))
        }
    }

    /**
     * DELETED is saved before the delete request starts, and nothing here changes it back if the
     * request then fails; a failure posts an Error built from the throwable and its hash code.
     */
    fun deletePremiumProgram() {
        commonStates.postValue(CommonStates.ShowProgress)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPremiumRemoveConfirm", null))
        saveMeterStateUseCase.execute(Device.Status.DELETED)
        deleteMeterUseCase.execute(object : DisposableObserver<Boolean>() {
            // The Boolean is not checked: any emitted value, true or false, posts
            // DeleteMeterSuccess.
            override fun onNext(deleted: Boolean) {
                state.postValue(PremiumConfigurationStates.DeleteMeterSuccess)
            }

            override fun onError(e: Throwable) {
                commonStates.postValue(CommonStates.Error(e, e.hashCode()))
            }

            override fun onComplete() {
                commonStates.postValue(CommonStates.HideProgress)
            }
        }, null)
    }

    /**
     * id is the clicked view: the close cross and the not-now button each send their own event,
     * and any other id sends none. Every call ends by posting CloseActivity.
     */
    fun clickCloseActivity(id: Int) {
        when(id) {
            R.id.image_view_close_cross -> { trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickSetupCloseCross", null)) }
            R.id.button_not_now -> { trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickSetupCloseButton", null)) }
        }
        state.postValue(PremiumConfigurationStates.CloseActivity)
    }

    /**
     * The dialog is shown only when the use case emits true; false, errors and completion leave
     * wkpDialogState as it was.
     */
    fun checkSpecialDevicePopUp() {
        shouldShowSpecialDevicePopUpUseCase.execute(object : DisposableObserver<Boolean>() {
            override fun onNext(mustShowIt: Boolean) {
                if (mustShowIt) {
                    wkpDialogState.value = WkpDialogStates.ShowWkpDialog
                }
            }
            override fun onError(e: Throwable) { }
            override fun onComplete() { }
        }, null)
    }

    override fun onCleared() {
        deleteMeterUseCase.dispose()
        deleteMeterUseCase.clear()
        super.onCleared()
    }

    /**
     * Sends only an analytics event and posts no state; trackMeterAppsOn below works the same way.
     */
    fun trackMeterBrowserAccessibilityOn() {
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickSetupBrowserAccessibilityOKView", null))
    }

    fun trackMeterAppsOn() {
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("premiumSetupAppsOKView", null))
    }
}
