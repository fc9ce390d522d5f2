/*
 * Presents the account screen. It turns clicks into view navigation plus analytics events, and
 * loads the panelist profile, points, partner privacy settings, the shipping contact and location
 * status, handing each result to AccountView. Use-case work runs either through CallbackWrapper
 * callbacks or through Rx chains held in compositeDisposable. Rx failures go to handleError, which
 * maps exception types and HTTP codes to view methods. panelistPoints is written by
 * loadPanelistProfile and updateKorusPanelist and read by getPointsPanelist, while shippingContact
 * is filled in step by step by getShippingContacts.
 */
package com.torreno.pokey.presentation.presenters

import androidx.annotation.VisibleForTesting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.exceptions.ForceUpdateException
import com.torreno.pokey.domain.exceptions.InvalidTokenException
import com.torreno.pokey.domain.exceptions.RegionIdEmptyException
import com.torreno.pokey.domain.model.atlas.LocationStatus
import com.torreno.pokey.domain.presenters.AccountPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase.Params
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Every collaborator comes in through the constructor, so tests can pass fakes for the view and
 * for each use case.
 */
class AccountPresenterImpl(
    private val view: AccountView,
    private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
    private val getKorusAmountUseCase: GetKorusAmountUseCase,
    private val logOutUseCaseKt: LogOutUseCaseKt,
    private val getShippingContactsUseCase: GetShippingContactsUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getSubRegionsUseCase: GetSubRegionsUseCase,
    private val getLocationStatusUseCase: GetLocationStatusUseCase,
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val initAndStartScopesiUseCase: InitAndStartScopesiUseCase,
    private val partnerPrivacySettingMapper: PartnerPrivacySettingMapper,
    private val trackEventUseCase: TrackEventUseCase
) : AccountPresenter {

    /**
     * Holds the subscriptions from getPartnersPrivacySettings and getShippingContacts.
     * onDestroyView clears it and onDestroy disposes it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Reading this before getShippingContacts assigns it throws
     * UninitializedPropertyAccessException. It is set to the first fetched contact before any
     * region lookup runs, so the error path can pass on a partly filled contact.
     */
    lateinit var shippingContact: ShippingContact
    /**
     * Stays empty until a profile or points callback succeeds, and whichever callback arrives last
     * wins.
     */
    var panelistPoints = ""

    /**
     * The fetch is asynchronous, so the tracking event is sent before the address screen opens.
     */
    override fun clickShippingAddress() {
        getShippingContacts()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("accountDeliveryAddressView", null))
    }

    override fun clickPrivacySettings() {
        view.openPrivacySettingsActivity()
    }

    /**
     * With permissions already granted the view re-checks them, and otherwise the disclosure is
     * shown first.
     */
    override fun clickAtlasSection() {
        if (view.isLocationPermissionsGranted()) {
            view.checkLocationPermission()
        } else {
            view.showProminentDisclosure()
        }
    }

    override fun clickChangePassword() {
        view.openChangePasswordActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("changePasswordView", null))
    }

    override fun clickHelp() {
        view.openHelpActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("helpView", null))
    }

    override fun clickPersonalInfo() {
        view.openPersonalInfoActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("personalInfoView", null))
    }

    override fun clickHistory() {
        view.openHistoryActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("accountHistoryView", null))
    }

    override fun clickShellsAmount() {
        view.openHistoryActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("clickAccountShells", null))
    }

    /**
     * Stores the amount so that getPointsPanelist returns it, then shows it.
     */
    override fun updateKorusPanelist() {
        getKorusAmountUseCase.execute(object : CallbackWrapper<String>(view) {
            override fun onSuccess(t: String) {
                (view as AccountView)
                panelistPoints = t
                view.setPanelistPoints(t)
            }
        }, GetKorusAmountUseCase.Params.forLoggedUser(true))
    }

    /**
     * Subscribes on io and delivers on the main thread, so the view calls below run on the UI
     * thread.
     */
    override fun getPartnersPrivacySettings() {
        compositeDisposable.add(
            getPrivacySettingsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val partnerPrivacySetting = partnerPrivacySettingMapper.mapToPresentation(it)
                        // The section is visible only when the mapped list has items, but the list
                        // is passed to the view in both cases.
                        if (partnerPrivacySetting.isEmpty()) {
                            view.hidePrivacySettingsSection()
                        } else {
                            view.showPrivacySettingsSection()
                        }
                        view.loadPartnersSuccess(partnerPrivacySetting)
                    }, { error ->
                        handleError(error)
                        // Runs after handleError, so a failed load also hides progress.
                        view.hidePrivacySettingsSection()
                    }
                )
        )
    }

    override fun loadPanelistProfile() {
        getLoggedInPanelistUseCase.execute(object : CallbackWrapper<PanelistUi>(view) {
            override fun onSuccess(t: PanelistUi) {
                // May overwrite a value that updateKorusPanelist set earlier.
                panelistPoints = t.points
                (view as AccountView).setPanelistName(t.name ?: "")
                // A null or empty name passes an empty initial.
                view.setPanelistInitialLetter(t.name?.firstOrNull()?.toString() ?: "")
                setPremiumLabel(t.membership)
                setAtlasSection(t.atlasStatus)
            }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(true))

        // Sent right away and does not wait for the profile to load.
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("accountView", null))
    }

    @VisibleForTesting
    internal fun setPremiumLabel(membership: String?) {
        // Exact, case-sensitive match, so null or "premium" hides the label.
        if (membership == "PREMIUM") {
            view.showPremiumLabel()
        } else {
            view.hidePremiumLabel()
        }
    }

    @VisibleForTesting
    internal fun setAtlasSection(atlasStatus: String?) {
        // Any status other than exactly "ENABLED", null included, hides the section without
        // querying location.
        if (atlasStatus == "ENABLED") {
            checkLocationStatus()
        } else {
            view.hideAtlasSection()
        }
    }

    private fun checkLocationStatus() {
        // A second argument of null is passed. Unlike the public overload, this one also checks
        // fine permission and never starts the service.
        getLocationStatusUseCase.execute(object : DisposableObserver<LocationStatus>() {
            override fun onNext(t: LocationStatus) {
                // The argument is true when any of the three is missing. For example, high
                // accuracy and fine granted but background denied gives showAtlasSection(true),
                // and all three granted gives false.
                view.showAtlasSection((!t.highAccuracy || !t.fineGranted || !t.backgroundGranted))
            }

            // Errors and completion are ignored, so a failed check leaves the section as it was.
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }, null)
    }

    /**
     * Both the error callback and a false result lead to logOutError. Only a true result opens
     * login.
     */
    override fun logOut() {
        logOutUseCaseKt.error(view) {
            view.logOutError()
        }.execute(Unit) {
            if (it) {
                view.openLogInActivity()
            } else {
                view.logOutError()
            }
        }
        // Tracked right away, whatever the outcome of the logout.
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("clickLogOut", null))
    }

    /**
     * Loads the first shipping contact and resolves a region descriptor for each region level
     * before opening the edit screen. With no contacts, it opens the new-address screen with a
     * blank contact.
     */
    private fun getShippingContacts() {
        view.showProgress()
        // The second observeOn(io) keeps the map and its blockingGet calls off the main thread.
        compositeDisposable.add(getShippingContactsUseCase.getShippingContactWithSchema()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // The empty Flowable is what the subscriber below turns into a blank new contact.
                if (it.isEmpty()) {
                    return@map Flowable.empty<ShippingContact>()
                } else {
                    // Only the first contact is used, and any others are ignored.
                    shippingContact = it[0]

                    // A null regionLevels throws NullPointerException, which reaches the error
                    // consumer and then handleError.
                    for ((i, regionLevel) in it[0].regionLevels!!.withIndex()) {
                        // The top level is looked up only by its own value. Deeper levels also
                        // pass the previous level's value and level, so each lookup depends on its
                        // parent.
                        if (i == 0) {
                            // This lookup is awaited before the contact is passed on to the view,
                            // and its error goes on to the subscriber below.
                            getRegionsUseCase.get(regionLevel.regionValue.value, regionLevel.regionValue.realValueType)
                                .map { regionDescriptor ->
                                    shippingContact.regionLevels!![i].regionValue.regionDescriptor = regionDescriptor
                                }
                                .ignoreElements().blockingGet()?.let { error -> throw error }
                        } else {
                            // FREE-input levels skip the remote lookup.
                            if (regionLevel.regionValue.inputType != RegionValue.INPUT.FREE) {
                                getSubRegionsUseCase.get(
                                    it[0].regionLevels!![i - 1].regionValue.value,
                                    it[0].regionLevels!![i - 1].level,
                                    regionLevel.regionValue.value,
                                    regionLevel.regionValue.realValueType
                                ).map { regionDescriptor ->
                                    shippingContact.regionLevels!![i].regionValue.regionDescriptor = regionDescriptor
                                }.ignoreElements().blockingGet()?.let { error -> throw error }
                            } else {
                                // The descriptor is built locally from the stored value and level
                                // rather than fetched.
                                shippingContact.regionLevels!![i].regionValue.regionDescriptor = RegionDescriptor(
                                    Region("", regionLevel.regionValue.value, regionLevel.level.toInt()), null
                                )
                            }
                        }
                    }
                }
                // Wraps the same field that the loop mutated.
                return@map Flowable.just(shippingContact)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The inner Flowable is already either empty or just, so blockingGet returns at
                // once.
                if (it.isEmpty.blockingGet()) {
                    // The new-address screen gets a blank contact with an empty region list and
                    // false as its flag.
                    shippingContact = ShippingContact(
                        "", "", "", "", null, arrayListOf(), null, null, null
                    )
                    view.openNewShippingAddressActivity(shippingContact, false)
                } else {
                    shippingContact = it.blockingFirst() as ShippingContact
                    view.openEditShippingAddressActivity(shippingContact)
                }
            }) {
                // Every failure is logged; RegionIdEmptyException opens the new-address screen
                // without hiding progress, and any other failure goes to handleError.
                FirebaseCrashlytics.getInstance().log(it.localizedMessage)
                // Unlike the empty-list case, this path opens the same screen with true as the
                // flag.
                when (it) {
                    is RegionIdEmptyException -> {
                        view.openNewShippingAddressActivity(shippingContact, true)
                    }
                    else -> {
                        // Another kind of exception
                        handleError(it)
                    }
                }
            })
    }

    /**
     * The badge shows when either high accuracy or background permission is missing. A missing
     * background permission is handled first by the permission check, even when forceOpenSetting
     * is set. The dialog opens only when background is granted but high accuracy is off. Fine
     * permission is not considered here.
     */
    override fun checkLocationStatus(forceOpenSetting: Boolean, forceOpenAtlasConfigurationActivity: Boolean) {
        getLocationStatusUseCase.execute(object : CallbackWrapper<LocationStatus>(view) {
            override fun onSuccess(locationStatus: LocationStatus) {
                if (!locationStatus.highAccuracy || !locationStatus.backgroundGranted) {
                    (view as AccountView).showAtlasBadge()
                    if (!locationStatus.backgroundGranted) {
                        (view as AccountView).checkLocationPermission()
                    } else if (forceOpenSetting) {
                        (view as AccountView).openLocationActivationDialog()
                    }
                } else {
                    (view as AccountView).hideAtlasBadge()
                    (view as AccountView).hideAccountBadge()
                    (view as AccountView).dismissAnyProminentDisclosure()
                    // Reached only when both checks pass, after the badges and any disclosure are
                    // cleared.
                    initAtlasService(forceOpenAtlasConfigurationActivity)
                }
            }
        }, null)
    }

    @VisibleForTesting
    fun initAtlasService(openConfiguration: Boolean) {
        // The service is started before the configuration screen opens, whether or not that screen
        // is requested.
        initAndStartScopesi()
        if (openConfiguration) {
            view.openAtlasConfigurationActivity()
        }
    }

    private fun initAndStartScopesi() {
        // The use case is called with false.
        initAndStartScopesiUseCase.execute(false)
    }

    /**
     * Returns "" until a profile or points callback has stored a value.
     */
    override fun getPointsPanelist(): String {
        return panelistPoints
    }

    override fun clickQaInfo() {
        view.openQaInfoActivity()
    }

    /**
     * Hides progress first, whatever the error type.
     */
    fun handleError(throwable: Throwable) {
        view.hideProgress()
        // An HTTP code outside the listed six, such as 401 or 502, matches no branch, so only
        // progress is hidden.
        when (throwable) {
            is HttpException -> when (throwable.code()) {
                500 -> view.serverError("500")
                501 -> view.serverError("501")
                503 -> view.serverUnavailable()
                404 -> view.serverError("404")
                403 -> view.forbiddenError()
                400 -> view.showMessage("Bad Request")
            }
            is SocketTimeoutException -> view.onTimeout()
            is UnknownHostException -> view.onNetworkError()
            is InvalidTokenException -> view.invalidTokenGoToLogin()
            is ForceUpdateException -> view.updateNeeded()
            else -> view.showLorvitecMessage(throwable.localizedMessage ?: throwable.toString(), R.drawable.ic_error)
        }
    }

    /**
     * After dispose, a CompositeDisposable disposes anything later added to it at once, so calls
     * made after onDestroy deliver nothing.
     */
    override fun onDestroy() {
        getLoggedInPanelistUseCase.dispose()
        logOutUseCaseKt.dispose()
        compositeDisposable.dispose()
        getLocationStatusUseCase.dispose()
        getKorusAmountUseCase.dispose()
    }

    override fun onDestroyView() {
        getLoggedInPanelistUseCase.clear()
        logOutUseCaseKt.clear()
        // Clear cancels the current subscriptions but leaves the container usable, so the view can
        // be recreated and load again.
        compositeDisposable.clear()
        getLocationStatusUseCase.clear()
        getKorusAmountUseCase.clear()
    }
}
