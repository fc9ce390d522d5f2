/*
 * Drives the privacy settings screen by posting PrivacySettingState values to privacyScreenState,
 * which the view observes. partnersList must be assigned before loadPrivacySettingsSuccess or
 * clickHint can give useful results. Switch taps from PrivacyItemAdapter arrive through
 * clickOnSwitch, which either calls updateGeneralConsent directly or asks for a confirmation
 * dialog. updateGeneralConsent runs the use case on the io scheduler and moves the switch on the
 * main thread according to the result. Subscriptions are kept in compositeDisposable until
 * onCleared.
 */
package com.torreno.pokey.presentation.viewmodels.account

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase
import com.torreno.pokey.presentation.extensions.LorvitecSwitch
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.ui.adapters.PrivacyItemAdapter
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.PrivacySettingState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PrivacySettingsViewModel @Inject constructor(
    private val updatePrivacySettingUseCase: UpdatePrivacySettingUseCase
) : CommonViewModel(), PrivacyItemAdapter.PrivacyItemListener {

    /**
     * Holds every partner setting and is null until assigned from outside; while null,
     * loadPrivacySettingsSuccess posts nothing and clickHint sends a null list.
     */
    var partnersList: List<PartnerPrivacySetting>? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Always set with postValue, so it can be updated from any thread; if several posts land
     * before delivery, the observer only sees the latest one.
     */
    val privacyScreenState = MutableLiveData<PrivacySettingState>()

    /**
     * Applies the requested state after the use case reports true: "ON" turns the switch on, and
     * any other string turns it off.
     */
    private fun confirmNewState(
        newStatus: String,
        lorvitecSwitch: LorvitecSwitch
    ) {
        if (newStatus == "ON") {
            lorvitecSwitch.setSwitchOn()
        } else {
            lorvitecSwitch.setSwitchOff()
        }
    }

    /**
     * Undoes a tap by setting the switch opposite to newStatus, e.g. newStatus "ON" turns it back
     * off.
     */
    private fun revokeNewState(
        newStatus: String,
        lorvitecSwitch: LorvitecSwitch
    ) {
        if (newStatus == "ON") {
            lorvitecSwitch.setSwitchOff()
        } else {
            lorvitecSwitch.setSwitchOn()
        }
    }

    override fun clickHint(partnerName: String, consentType: String) {
        // The facebook hint has its own screen; every other partner opens a filtered detail list.
        if (partnerName == "facebook") privacyScreenState.postValue(PrivacySettingState.OpenFacebookMoreInfo)
        else {
            privacyScreenState.postValue(
                PrivacySettingState.OpenConsentDetail(
                    partnersList?.filter {
                        it.consentType == consentType
                                && it.name != "facebook"
                                && it.name != "torreno"
                    }
                )
            )
        }
    }

    override fun clickOnSwitch(
        buttonView: LorvitecSwitch,
        isChecked: Boolean
    ) {
        when {
            // Turning any switch on is sent straight to the use case with no confirmation.
            isChecked -> updateGeneralConsent(
                status = true,
                newStatus = "ON",
                buttonView = buttonView
            )
            // Turning the facebook switch off is also sent straight away.
            buttonView.partnerName == "facebook" -> updateGeneralConsent(
                status = false,
                newStatus = "OFF",
                buttonView = buttonView
            )
            else -> {
                // Turning off any other partner only posts a confirmation dialog for these two
                // consent types; for any other value nothing is posted and no update runs.
                when (buttonView.consentType) {
                    "adExposure" -> privacyScreenState.postValue(
                        PrivacySettingState.ShowConfirmationDialog(
                            buttonView
                        )
                    )
                    "advertisingDataValidationAndReporting" ->
                        privacyScreenState.postValue(
                            PrivacySettingState.ShowConfirmationDialog(
                                buttonView
                            )
                        )
                }
            }
        }
    }

    fun updateGeneralConsent(
        status: Boolean,
        newStatus: String,
        buttonView: LorvitecSwitch
    ) {
        // Shows progress on the switch until the use case answers.
        buttonView.showProgressSwitch()
        compositeDisposable.add(
            updatePrivacySettingUseCase.execute(
                status,
                buttonView.partnerName,
                buttonView.consentType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A false result counts as refused, so the switch returns to the position
                        // it had before the tap.
                        if (it) confirmNewState(newStatus, buttonView)
                        else revokeNewState(newStatus, buttonView)
                        // The facebook switch only changes position; no success state is posted
                        // for it.
                        if (buttonView.partnerName != "facebook") privacyScreenState.postValue(
                            PrivacySettingState.UpdatePrivacySuccess
                        )
                    },
                    {
                        // On error the view gets an error state and the switch is reverted as for
                        // a refusal.
                        privacyScreenState.postValue(PrivacySettingState.UpdatePrivacyError)
                        revokeNewState(newStatus, buttonView)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending updates from calling back into the switch after the view model
        // is gone.
        compositeDisposable.dispose()
    }

    /**
     * Splits partnersList for the main list: all torreno entries, plus the first facebook entry or
     * null when there is none.
     */
    fun loadPrivacySettingsSuccess() {
        partnersList?.let {
            val generalList = it.filter {
                it.name == "facebook"
            }
            val startsList = it.filter {
                it.name == "torreno"
            }
            val generalItem = if (generalList.isEmpty()) null else generalList[0]

            privacyScreenState.postValue(
                PrivacySettingState.LoadGeneralListSuccess(
                    startsList,
                    generalItem
                )
            )
        }
    }
}
