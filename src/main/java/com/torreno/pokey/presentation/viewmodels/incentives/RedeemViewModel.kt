/*
 * Drives the incentive redeem screen: it loads the panelist's first shipping contact and resolves
 * a region descriptor for each of its region levels, checks the form fragment, sends the redeem
 * request, then reloads the logged-in panelist and reports every outcome as a RedeemState on
 * `state`. Callers set incentiveDetail, redeemUnits and redeemShippingFragment before redeeming.
 * getShippingContacts must have run before redeemPhysicalIncentive or the region-level error
 * mapping, because both read the lateinit shippingContact. Failures pass through handleError, and
 * the two handleLocalError overrides turn a JSON error type or an HTTP code into a specific state.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.torreno.pokey.domain.exceptions.RegionIdEmptyException
import com.torreno.pokey.domain.exceptions.errors.RedeemException
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.presentation.extensions.LorvitecEditText
import com.torreno.pokey.presentation.mapper.RedeemModelMapper
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.model.redeem.RedeemCellphoneNumberValue
import com.torreno.pokey.presentation.model.redeem.RedeemOptionValues
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingFragment
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.RedeemState
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class RedeemViewModel @Inject constructor(
    private val redeemIncentiveUseCase: RedeemIncentiveUseCase,
    private val getShippingContactsUseCase: GetShippingContactsUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getSubRegionsUseCase: GetSubRegionsUseCase,
    private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val logErrorUseCase: LogErrorUseCase,
    private val redeemDomainMapper: RedeemModelMapper
) : CommonViewModel() {

    /**
     * Streams deliver their results on io threads, so every update uses postValue. LiveData hands
     * on only the last of several values posted before the main thread runs, so Loading can be
     * replaced by SomeFieldEmpty without being seen.
     */
    val state = MutableLiveData<RedeemState>()
    /**
     * Holds the redeem and shipping-contact subscriptions so onCleared can stop them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    var incentiveDetail: IncentiveDetail? = null
    /**
     * Sent as the units of the redeem request; it stays 0 unless a caller sets it.
     */
    var redeemUnits: Int = 0
    /**
     * The form whose completeness check gates both redeem methods and whose edit texts supply the
     * option values.
     */
    var redeemShippingFragment: RedeemShippingFragment? = null
    /**
     * Assigned only in getShippingContacts, either to the resolved first contact or to a blank
     * contact when none exist; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var shippingContact: ShippingContact
    /**
     * Set to true only when a region lookup fails with RegionIdEmptyException, and nothing here
     * resets it.
     */
    var isRegionLevelCorrupted: Boolean = false
    /**
     * Last panelist loaded. getPanelist copies its pii onto the refreshed panelist and falls back
     * to it when reloading fails.
     */
    var panelist: PanelistUi? = null

    /**
     * Builds a redeem with no shipping contact, whose option values come from every edit text of
     * the form. On success it tracks the spend and posts the final state via getPanelist; unlike
     * redeemPhysicalIncentive, it passes no completion handler.
     */
    fun redeemVirtualIncentive() {

        trackClickRedeem()
        state.postValue(RedeemState.Loading)

        // The `||` stops at a null fragment before the `!!`, so the non-null assertion only runs
        // once the fragment is known to exist.
        if (redeemShippingFragment == null || !redeemShippingFragment!!.isCompleteAllEditText())
            state.postValue(RedeemState.SomeFieldEmpty)
        else {

            // The selector list is always empty; only the edit-text values are sent.
            val redeemOptionValues = RedeemOptionValues(
                redeemSelectorList = ArrayList(),
                redeemCellphoneNumberList = mapRedeemCellPhoneNumber(redeemShippingFragment?.redeemOptionEditTextList)
            )

            val redeem = Redeem(
                incentiveId = incentiveDetail?.id,
                units = redeemUnits,
                redeemOptionValues = redeemOptionValues
            )

            compositeDisposable.add(
                redeemIncentiveUseCase.redeemIncentive(
                    redeemDomainMapper.mapToDomain(redeem)
                ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            trackRedeem()
                            getPanelist(it.redeemStatus)
                        },
                        {
                            handleError(it)
                            // The original error is first routed to the screen and then logged as
                            // a RedeemException carrying its text.
                            logErrorUseCase.execute(RedeemException(it.toString()))
                        }
                    )
            )
        }
    }

    /**
     * Same flow as redeemVirtualIncentive, but the request carries shippingContact, so
     * getShippingContacts must have assigned it first.
     */
    fun redeemPhysicalIncentive() {
        trackClickRedeem()
        state.postValue(RedeemState.Loading)

        if (redeemShippingFragment == null || !redeemShippingFragment!!.isCompleteAllEditText())
            state.postValue(RedeemState.SomeFieldEmpty)
        else {

            val redeemOptionValues = RedeemOptionValues(
                redeemSelectorList = ArrayList(),
                redeemCellphoneNumberList = mapRedeemCellPhoneNumber(redeemShippingFragment?.redeemOptionEditTextList)
            )

            val redeem = Redeem(
                incentiveId = this.incentiveDetail?.id,
                units = this.redeemUnits,
                shippingContact = shippingContact,
                redeemOptionValues = redeemOptionValues
            )

            compositeDisposable.add(
                redeemIncentiveUseCase.redeemIncentive(
                    redeemDomainMapper.mapToDomain(redeem)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            trackRedeem()
                            getPanelist(it.redeemStatus)
                        },
                        {
                            handleError(it)
                            logErrorUseCase.execute(
                                RedeemException(
                                    it.toString()
                                )
                            )
                        },
                        {
                            // Runs only when the redeem stream completes without error.
                            this.commonStates.postValue(CommonStates.HideProgress)
                        }
                    )
            )
        }
    }


    /**
     * item_type is the runtime class's simple name, so each IncentiveDetail subclass reports its
     * own type; both values are null when no detail is set.
     */
    private fun trackClickRedeem() {
        trackEventUseCase
            .trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "clickIncentiveRedeem",
                    Bundle().apply {
                        putString(
                            "item_id",
                            incentiveDetail?.id
                        )
                        putString(
                            "item_type",
                            incentiveDetail?.javaClass?.simpleName
                        )
                    }
                )
            )
    }

    private fun trackRedeem() {
        trackEventUseCase
            .trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "spend_virtual_currency", Bundle().apply {

                        // Sends 0 when there is no incentive detail or its points are missing.
                        putInt("value", incentiveDetail?.points ?: 0)

                        putString("item_name", incentiveDetail?.name)
                        putString("virtual_currency_name", "CARACOLAS")
                        putString("item_id", incentiveDetail?.id)
                    }
                )

            )
    }

    /**
     * After the base handling, reloads the logged-in panelist so the error state arrives with
     * fresh panelist data. If that reload fails, the reload's error is posted in place of the
     * original throwable.
     */
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        getLoggedInPanelistUseCase
            .execute(object : DisposableObserver<PanelistUi>() {
                override fun onNext(panelist: PanelistUi) {
                    // The Error state is posted before the panelist is stored, so an observer that
                    // reads `panelist` as soon as the error arrives may still see the older value.
                    state.postValue(RedeemState.Error(throwable))
                    this@RedeemViewModel.panelist = panelist
                }

                override fun onComplete() {
                    commonStates.postValue(CommonStates.HideProgress)
                }

                override fun onError(error: Throwable) {
                    state.postValue(RedeemState.Error(error))
                }
            }, GetLoggedInPanelistUseCase.Params.forLoggedUser(true))
    }

    /**
     * Turns each edit text into one value, in list order, copying its id and text whatever kind of
     * field it is; a null list gives an empty list.
     */
    private fun mapRedeemCellPhoneNumber(
        lorvitecEditTextList: ArrayList<LorvitecEditText>?

    ): List<RedeemCellphoneNumberValue> {

        val cellphoneNumbersList = mutableListOf<RedeemCellphoneNumberValue>()

        lorvitecEditTextList?.forEach { lorvitecEditText ->

            val editTextId = lorvitecEditText.editTextId
            val editTextValue = lorvitecEditText.editTextValue


            val redeemCellphoneNumberValue = RedeemCellphoneNumberValue(
                id = editTextId,
                value = editTextValue
            )


            cellphoneNumbersList.add(redeemCellphoneNumberValue)

        }

        return cellphoneNumbersList

    }

    fun getShippingContacts() {
        state.postValue(RedeemState.LoadingShippingContacts)
        // Each emission is the list of contacts. map turns it into an inner Flowable: empty when
        // there are no contacts, otherwise a single contact whose region descriptors have all been
        // resolved first.
        compositeDisposable.add(getShippingContactsUseCase.getShippingContactWithSchema()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                if (it.isEmpty())
                    Flowable.empty<ShippingContact>()
                else {
                    // Only the first contact is used, and its region levels are resolved in order,
                    // with n counting the level index.
                    shippingContact = it[0]
                    var n = 0
                    shippingContact.regionLevels!!.forEach { region ->
                        val levelNumber = n
                        // The top level is looked up as a region. For example, with three levels,
                        // level 0 goes to getRegionsUseCase, a FREE level 1 gets a local
                        // descriptor, and level 2 is looked up as a sub-region whose parent is
                        // level 1.
                        if (n == 0) {
                            getRegionsUseCase
                                .get(
                                    it[0].regionLevels!![n].regionValue.value,
                                    region.regionValue.realValueType
                                )
                                .map {
                                    shippingContact.regionLevels!![levelNumber].regionValue.regionDescriptor =
                                        it
                                }.ignoreElements().blockingGet()?.let { error -> throw error }
                        } else if (region.regionValue.inputType == RegionValue.INPUT.FREE) {
                            // Free-text levels need no lookup. The descriptor gets an empty id,
                            // the typed value as its label and the parsed level, so a non-numeric
                            // level throws NumberFormatException.
                            shippingContact.regionLevels!![n].regionValue.regionDescriptor =
                                RegionDescriptor(
                                    Region(
                                        id = "",
                                        label = region.regionValue.value,
                                        level = Integer.parseInt(region.level)
                                    ), null
                                )
                        } else {
                            // Each lookup is waited for, so regionDescriptor is set before success
                            // is posted, and a lookup error goes on to the subscriber below.
                            getSubRegionsUseCase
                                .get(
                                    it[0].regionLevels!![n - 1].regionValue.value,
                                    it[0].regionLevels!![n - 1].level,
                                    region.regionValue.value,
                                    region.regionValue.realValueType
                                )
                                .map {
                                    shippingContact.regionLevels!![levelNumber].regionValue.regionDescriptor =
                                        it
                                }.ignoreElements().blockingGet()?.let { error -> throw error }
                        }
                        // Increased at the end of every branch, so the else branch can read the
                        // parent level at n - 1.
                        n++
                    }
                    Flowable.just(shippingContact)
                }
            }
            .subscribe(
                {
                    // The inner Flowable is empty only when the contact list was empty. In that
                    // case a blank contact is assigned so later reads of the lateinit field don't
                    // throw.
                    if(it.isEmpty().blockingGet()){
                        shippingContact = ShippingContact("","","","",null, ArrayList(), null,null, null)
                        state.postValue(RedeemState.EmptyShippingContacts)
                    }
                    else{
                        // blockingFirst returns the contact that map already resolved, so no
                        // further lookup runs here.
                        shippingContact = it.blockingFirst()
                        state.postValue(RedeemState.GetShippingContactsSuccess(shippingContact))
                    }
                },
                {
                    // A RegionIdEmptyException from any region lookup marks the saved region
                    // levels as unusable instead of going through the general error handling.
                    if (it is RegionIdEmptyException) {
                        isRegionLevelCorrupted = true
                        state.postValue(RedeemState.RegionLevelIsCorruptedError)
                    }
                    else handleError(it)
                },
                { commonStates.postValue(CommonStates.HideProgress) }
            ))
    }

    /**
     * Reloads the logged-in panelist and posts RedeemSuccess for "REDEEM_SUCCESS" or
     * RedeemIsPending for "OUTSTANDING". Any other status, including null, posts no state, but the
     * panelist is still stored.
     */
    fun getPanelist(redeemStatus: String?) {
        getLoggedInPanelistUseCase
            .execute(object : DisposableObserver<PanelistUi>() {
                override fun onNext(panelist: PanelistUi) {
                    // Keeps the pii of the previously held panelist; when none is held, this sets
                    // pii to null.
                    panelist.pii = this@RedeemViewModel.panelist?.pii
                    when (redeemStatus) {
                        "REDEEM_SUCCESS" -> state.postValue(
                            RedeemState.RedeemSuccess(
                                panelist
                            )
                        )
                        "OUTSTANDING" -> state.postValue(
                            RedeemState.RedeemIsPending(
                                panelist
                            )
                        )
                    }
                    this@RedeemViewModel.panelist = panelist

                }

                // No HideProgress is posted here, unlike the completion handler in handleError.
                override fun onComplete() {
                }

                override fun onError(error: Throwable) {
                    // The redeem went through, so its screen opens with the panelist already held.
                    this@RedeemViewModel.panelist?.let { onNext(it) } ?: state.postValue(RedeemState.Error(error))
                }
            }, GetLoggedInPanelistUseCase.Params.forLoggedUser(true))
    }

    /**
     * Disposes the redeem and contact streams and the panelist use case; the region lookups of
     * getShippingContacts run inside the contact stream.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
        getLoggedInPanelistUseCase.dispose()
        getLoggedInPanelistUseCase.clear()
        super.onCleared()
    }

    /**
     * Maps the error body's type to a field-specific state. JSONObject.get throws JSONException
     * when "type" is absent.
     */
    override fun handleLocalError(errorJson: JSONObject) {
        val errorType = errorJson["type"].toString()
        when (errorType) {
            "ExceptionRegionLevel_0" -> state.postValue(
                RedeemState.ErrorUnknownField
            )
            "ExceptionRegionLevel_1" -> state.postValue(
                RedeemState.ErrorField(
                    shippingContact.regionLevels!![0].label
                )
            )
            "ExceptionRegionLevel_2" -> state.postValue(
                RedeemState.ErrorField(
                    shippingContact.regionLevels!![1].label
                )
            )
            "ExceptionRegionLevel_3" -> state.postValue(
                RedeemState.ErrorField(
                    shippingContact.regionLevels!![2].label
                )
            )
            "ExceptionRegionLevel_4" -> state.postValue(
                RedeemState.ErrorField(
                    shippingContact.regionLevels!![3].label
                )
            )
            "ExceptionRegionLevel_5" -> state.postValue(
                RedeemState.ErrorField(
                    shippingContact.regionLevels!![4].label
                )
            )
            "FormatPhoneException" -> state.postValue(
                RedeemState.ErrorFormatMainPhone
            )
            "FormatPhone1Exception" -> state.postValue(
                RedeemState.ErrorFormatMainPhone
            )
            "FormatPhone2Exception" -> state.postValue(
                RedeemState.ErrorFormatAlternativePhone
            )
            "FormatNameException" -> state.postValue(
                RedeemState.ErrorFormatName
            )
            "FormatSurname1Exception" -> state.postValue(
                RedeemState.ErrorFormatSurname
            )

            "MissingCedulaException" -> state.postValue(
                RedeemState.ErrorMissingCedulaColombia
            )

            "MissingSurnameException" -> state.postValue(
                RedeemState.ErrorMissingSurname
            )

            "MissingPhone1Exception" -> state.postValue(
                RedeemState.ErrorMissingPhone
            )

            "MissingCPFException" -> state.postValue(
                RedeemState.ErrorMissingCPFBrazil
            )

            "MissingNameException" -> state.postValue(
                RedeemState.ErrorMissingName
            )

            "FormatCPFException" -> state.postValue(
                RedeemState.ErrorFormatCPFBrazil
            )

            "FormatSurname2Exception" -> state.postValue(
                RedeemState.ErrorFormatSurname2
            )

            "UbicacionFormatError" -> state.postValue(
                RedeemState.ErrorFormatStreet
            )

            else -> state.postValue(RedeemState.Error(Throwable("API Unknown Error")))

        }
    }

    /**
     * Switches on the exception's own status code, not on responseCode: 412 means too few points
     * and 423 too many pending redeems. Every other code goes to the base handling with
     * responseCode.
     */
    override fun handleLocalError(httpException: HttpException, responseCode: Int) {
        when (httpException.code()) {
            412 -> state.postValue(RedeemState.NotEnoughKorus)
            423 -> state.postValue(RedeemState.MaxPendingRedeems)
            else -> super.handleLocalError(httpException, responseCode)
        }
    }

    /**
     * Sends the same item fields as trackClickRedeem, under a different event name.
     */
    fun trackBeginRedeemView() {
        trackEventUseCase
            .trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "incentiveBeginRedeemView",
                    Bundle().apply {
                        putString(
                            "item_id",
                            incentiveDetail?.id
                        )
                        putString(
                            "item_type",
                            incentiveDetail?.javaClass?.simpleName
                        )
                    }
                )
            )
    }

    /**
     * Only the subclasses "DIGITAL" and "GIFTCARD" get the virtual layout. Every other value, and
     * a missing incentive detail, selects the shipping layout.
     */
    fun setShippingLayout() {
        if (incentiveDetail?.subclass == "DIGITAL" || incentiveDetail?.subclass == "GIFTCARD")
            state.postValue(RedeemState.SetVirtualShippingLayout)
        else
            state.postValue(RedeemState.SetShippingLayout)
    }
}
