/*
 * Runs the change-password request for a screen and publishes its progress on its own state
 * LiveData, separate from the inherited common states. A save click posts Loading and subscribes
 * to the use case on the io scheduler. It then maps the returned status to Success,
 * InvalidPassword or Error and logs a matching analytics event. Subscriptions are collected so
 * onCleared can cancel them.
 */
package com.torreno.pokey.presentation.viewmodels.account

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.ChangePasswordState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
        private val changePasswordUseCase: ChangePasswordUseCase,
        private val trackEventUseCase: TrackEventUseCase,
        private val logErrorUseCase: LogErrorUseCase
) : CommonViewModel() {

    /**
     * Written with postValue because the subscription callbacks run on an io thread, not the main
     * thread.
     */
    val state: MutableLiveData<ChangePasswordState> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Make the call to the change password endpoint.
     */
    fun clickSaveNewPassword(currentPassword: String, newPassword: String) {
        // Loading is posted before subscribing so the screen can show progress while the request
        // runs.
        state.postValue(ChangePasswordState.Loading)
        // Adding the subscription to the composite lets onCleared dispose a request still in
        // flight, so its callbacks stop once the ViewModel is cleared.
        compositeDisposable.add(
                changePasswordUseCase
                        .sendRequest(currentPassword, newPassword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            // The use case reports the HTTP status as a number: 204 means saved
                            // and 400 means the current password was rejected; any other value
                            // is shown as an error.
                            when (it) {
                                204 -> changePasswordSuccess()
                                BAD_REQUEST_HTTP_CODE -> invalidPassword()
                                else -> state.postValue(ChangePasswordState.Error(Exception()))
                            }
                        }, {
                            // Stream failures such as network errors end here rather than in
                            // handleError, so commonStates is not updated; the failure's localized
                            // message goes into the analytics bundle.
                            state.postValue(ChangePasswordState.Error(it))
                            val bundle = Bundle()
                            bundle.putString("errorDescription", it.localizedMessage)
                            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("koChangingPassword", bundle))
                        }))
    }

    private fun invalidPassword() {
        // Uses the same koChangingPassword event as the failure path, told apart by the
        // errorDescription value invalidPassword.
        state.postValue(ChangePasswordState.InvalidPassword)
        val bundle = Bundle()
        bundle.putString("errorDescription", "invalidPassword")
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("koChangingPassword", bundle))
    }

    private fun changePasswordSuccess() {
        state.postValue(ChangePasswordState.Success)
        // The success event carries no parameters, hence the null bundle.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("okChangingPassword", null))
    }

    /**
     * Disposing the composite cancels any pending password request before the ViewModel goes away.
     */
    override fun onCleared() {
        compositeDisposable.apply {
            dispose()
            clear()
        }
        super.onCleared()
    }
}
