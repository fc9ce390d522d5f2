/*
 * Loads the details of one redeemed or cancelled history event and publishes each stage as a
 * HistoryDetailState on the state LiveData. initEvent must run first to store the event and pull
 * out its RedeemData. loadRedeem then fetches the redeem by that id and keeps it in the redeem
 * field. From its success callback it starts the incentive-detail lookup and, when a shipping
 * contact is present, the region resolution. These requests run on io threads and post their
 * results independently, so the thumbnail and shipping-contact states can arrive in either order,
 * and every subscription is added to one CompositeDisposable.
 */
package com.torreno.pokey.presentation.viewmodels.account

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.presentation.model.event.CancelledEvent
import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.model.event.RedeemEvent
import com.torreno.pokey.presentation.model.event.data.RedeemData
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.account.HistoryDetailState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HistoryDetailViewModel @Inject constructor(
    private val getRedeemUseCase: GetRedeemUseCase,
    private val getIncentiveDetailUseCase: GetIncentiveDetailUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getSubRegionsUseCase: GetSubRegionsUseCase
) : CommonViewModel() {

    /**
     * Collects the redeem, incentive-detail and region subscriptions that this model starts.
     */
    private val compositeDisposable = CompositeDisposable()
    val state = MutableLiveData<HistoryDetailState>()
    /**
     * Set only by initEvent, and only for a CancelledEvent or RedeemEvent; as a lateinit, it
     * throws if loadRedeem reads it before it is set.
     */
    lateinit var redeemData: RedeemData
    lateinit var event: Event
    /**
     * Assigned in loadRedeem's success callback; getSubtotal and the shipping-contact success both
     * read it, so that load must have completed first.
     */
    lateinit var redeem: Redeem

    /**
     * An event that is neither a CancelledEvent nor a RedeemEvent is still stored, but redeemData
     * is left unchanged.
     */
    fun initEvent(event: Event) {
        this.event = event
        if (event is CancelledEvent) {
            redeemData =
                (event as CancelledEvent).redeemData
        } else if (event is RedeemEvent) {
            redeemData =
                (event as RedeemEvent).data
        }
    }

    /**
     * Reads both lateinit fields, so it needs initEvent and a successful loadRedeem before it is
     * called.
     */
    fun getSubtotal(): String {
        return (event.points / redeem.units).toString()
    }

    fun loadRedeem() {
        compositeDisposable.add(
            getRedeemUseCase.get(redeemData.id)
                .doOnSubscribe { commonStates.postValue(CommonStates.ShowProgress) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { redeem ->
                        this.redeem = redeem
                        // Posted before the follow-up lookups start, so the redeem can be shown
                        // while the thumbnail and regions are still loading.
                        state.postValue(HistoryDetailState.LoadRedeemSuccess(redeem))
                        // Reads the field just assigned; the lookup posts its own success or error
                        // state.
                        getIncentiveDetail(this.redeem.incentiveId)
                        // Region resolution runs only when the redeem carries a shipping contact;
                        // otherwise no shipping-contact state is posted.
                        redeem.shippingContact?.let { getShippingContacts(it) }
                    },
                    {
                            // On failure the error goes to the shared handleError, LoadRedeemError
                            // is posted, and neither follow-up lookup starts.
                            e: Throwable ->
                        handleError(e)
                        state.postValue(HistoryDetailState.LoadRedeemError)
                    }
                )
        )
    }

    /**
     * Only the thumbnail is passed on; a failure posts LoadIncentiveDetailError without calling
     * handleError.
     */
    private fun getIncentiveDetail(incentiveId: String?) {
        compositeDisposable.add(getIncentiveDetailUseCase.get(incentiveId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { detail: IncentiveDetail ->
                    state.postValue(
                        HistoryDetailState.LoadIncentiveDetailSuccess(
                            thumbnail = detail.thumbnail
                        )
                    )
                },
                {
                    state.postValue(HistoryDetailState.LoadIncentiveDetailError)
                }
            )
        )
    }

    /**
     * Fills in a region descriptor for each level of the contact, mutating the passed object in
     * place. Level zero comes from getRegionsUseCase, and deeper levels come from sub-region
     * lookups keyed on the parent level. regionLevels must be non-null and non-empty, because the
     * level-zero arguments are read before the chain is built.
     */
    fun getShippingContacts(shippingContact: ShippingContact) {
        compositeDisposable.add(
            getRegionsUseCase.get(
                shippingContact.regionLevels!![0].regionValue.value,
                shippingContact.regionLevels!![0].regionValue.realValueType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { regionDescriptorLevelZero ->
                    shippingContact.regionLevels!![0].regionValue.regionDescriptor = (
                        regionDescriptorLevelZero
                    )
                    // Starts at 1 because level zero was set from the outer result. For example,
                    // with three levels, i = 1 looks up using level 0's value and level, and i = 2
                    // uses level 1's.
                    for (i in 1 until shippingContact.regionLevels!!.size) {
                        // Only levels whose input type is not FREE are looked up remotely.
                        if (shippingContact.regionLevels!![i].regionValue.inputType != RegionValue.INPUT.FREE) {
                            // Each sub-region lookup is waited for on this io thread, so the
                            // descriptors are set before the contact is emitted, and their
                            // errors are routed to LoadShippingContactError.
                            getSubRegionsUseCase.get(
                                shippingContact.regionLevels!![i - 1].regionValue.value,
                                shippingContact.regionLevels!![i - 1].level,
                                shippingContact.regionLevels!![i].regionValue.value,
                                shippingContact.regionLevels!![i].regionValue.realValueType
                            )
                                .map {
                                    shippingContact.regionLevels!![i].regionValue.regionDescriptor = (
                                        it
                                    )
                                }
                                .ignoreElements().blockingGet()?.let { error -> throw error }
                        } else {
                            // Free-text levels get a descriptor built from the stored value
                            shippingContact.regionLevels!![i].regionValue.regionDescriptor = (
                                RegionDescriptor(Region("", shippingContact.regionLevels!![i].regionValue.value, shippingContact.regionLevels!![i].level.toInt()), null)
                            )
                        }
                    }
                    // The same contact object, now with its descriptors filled in, is emitted.
                    shippingContact
                }
                .subscribe(
                    {
                            // Reads the redeem field, which loadRedeem sets before it calls this
                            // method.
                            e: ShippingContact ->
                        redeem.shippingContact = e
                        state.postValue(HistoryDetailState.LoadShippingContactSuccess(e))
                    },
                    {
                            // An error from the level-zero lookup, any sub-region lookup or the
                            // map step ends up here, and the throwable is not passed to
                            // handleError.
                            e: Throwable ->
                        state.postValue(HistoryDetailState.LoadShippingContactError)
                    }
                ))
    }
}
