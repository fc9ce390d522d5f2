/*
 * Submits a birth date and the selected gender to update a panelist's ISO sanction. Progress goes
 * through commonStates and outcomes through state. Exceptions raised while building params or
 * calling execute are caught synchronously and mapped to gender, birth-date or generic update
 * errors. Asynchronous failures go to the inherited handleError. The overridden handleLocalError
 * reacts to a minor-panelist error type by logging out in a coroutine. onCleared releases both use
 * cases.
 */
package com.torreno.pokey.presentation.viewmodels.sanctions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torreno.pokey.domain.exceptions.GenderNotSelectedException
import com.torreno.pokey.domain.exceptions.InvalidBirthDateException
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.IsoSanctionState

import io.reactivex.observers.DisposableObserver

import java.text.ParseException

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ISOSanctionsViewModel @Inject constructor(
        private val updateIsoSanctionUseCase: UpdateIsoSanctionUseCase,
        private val logOutUseCaseKt: LogOutUseCaseKt
) : CommonViewModel() {

    val state = MutableLiveData<IsoSanctionState>()

    /**
     * The view sets this before submitting, and it is passed as-is into the params. A
     * GenderNotSelectedException caught below becomes GenderError.
     */
    var genderSelected = ""
    var shop = ""
    var locale = ""

    fun updateIsoSanction(birthDate: String?) {
        try {
            // A null or empty date is rejected before progress is shown and before any use case
            // call. HideProgress here only clears an indicator left from an earlier attempt.
            if (birthDate.isNullOrEmpty()) {
                commonStates.postValue(CommonStates.HideProgress)
                state.postValue(IsoSanctionState.BirthDateError)
                return
            }
            commonStates.postValue(CommonStates.ShowProgress)
            // isNullOrEmpty's contract smart-casts birthDate to a non-null String for the params
            // call below.
            updateIsoSanctionUseCase.execute(
                    object : DisposableObserver<Panelist>() {
                        override fun onComplete() {
                            commonStates.postValue(CommonStates.HideProgress)
                        }

                        override fun onNext(t: Panelist) {
                            state.postValue(IsoSanctionState.UpdateSuccess)
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }
                    },
                    UpdateIsoSanctionUseCase.Params
                            .updateIsoSanction(birthDate, genderSelected))
        } catch (e: Exception) {
            // Progress was shown before execute, so it is hidden before mapping the exception. For
            // example, a ParseException from a malformed date becomes BirthDateError, and any
            // unlisted exception is wrapped in UpdateError.
            commonStates.postValue(CommonStates.HideProgress)
            when (e) {
                is GenderNotSelectedException -> state.postValue(IsoSanctionState.GenderError)
                is InvalidBirthDateException -> state.postValue(IsoSanctionState.BirthDateError)
                is ParseException -> state.postValue(IsoSanctionState.BirthDateError)
                else -> state.postValue(IsoSanctionState.UpdateError(e))
            }
        }
    }

    @Throws(JSONException::class)
    override fun handleLocalError(errorJson: JSONObject) {
        // Only the "type" field is compared. get throws JSONException when the field is absent, as
        // the annotation declares, and any other type is ignored here.
        if (errorJson.get("type").toString() == MINOR_PANELIST_ERROR) {
            minorPanelistError()
        }
    }

    private fun minorPanelistError() {
        viewModelScope.launch {
            // The Boolean result chooses the outcome: true posts MinorValidationPending, false
            // posts LogOutError with a fresh Exception. Progress is hidden in both cases.
            val loggedOut = logOutUseCaseKt.execute()
            commonStates.postValue(CommonStates.HideProgress)

            if (loggedOut) {
                state.postValue(IsoSanctionState.MinorValidationPending)
            } else {
                state.postValue(IsoSanctionState.LogOutError(Exception()))
            }
        }
    }

    override fun onCleared() {
        // Both use cases are disposed and cleared before the base class cleanup runs.
        logOutUseCaseKt.dispose()
        logOutUseCaseKt.clear()
        updateIsoSanctionUseCase.dispose()
        updateIsoSanctionUseCase.clear()
        super.onCleared()
    }

    companion object {
        const val MINOR_PANELIST_ERROR = "MinorPanelistException"
    }
}
