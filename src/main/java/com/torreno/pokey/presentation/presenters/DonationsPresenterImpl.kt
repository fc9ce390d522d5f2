/*
 * Loads donation incentives into the donations view, showing an empty view when none come back. It
 * also sends an analytics event when the tab is viewed and another when an item is clicked. The
 * donations use case is cleared when the view is destroyed and disposed when the presenter is
 * destroyed.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.DonationsPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView

class DonationsPresenterImpl
(private val view: DonationsView, private val getDonationsUseCase: UseCase<List<IncentiveItem>, Void?>, private val trackEventUseCase: TrackEventUseCase) :
    DonationsPresenter {

    override fun loadDonations() {
        getDonationsUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onError(throwable: Throwable) {
                onErrorWithOutForbidden(throwable)
            }

            override fun onSuccess(listDonations: List<IncentiveItem>) {
                val donationsView = view as DonationsView
                // An empty list shows the empty view instead of handing an empty list to the view.
                if (listDonations.isEmpty()) donationsView.showEmptyView()
                else donationsView.loadDonationsSuccess(listDonations)
            }
        }, null)
        // The tab-view event is sent right after the load request starts and does not depend on
        // its callback, so it fires even when loading fails.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("donationsTabView",null))

    } 

    override fun trackIncentiveItemSelected(incentiveItem: IncentiveItem) {
        // The clicked item's id goes into the event bundle under "item_id".
        trackEventUseCase.trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent("clickIncentiveDonation"
                        , Bundle().apply { putString("item_id", incentiveItem.id) }
                )
        )
    }

    override fun onDestroy() {
        // Disposes the use case on presenter destroy, while onDestroyView only clears it.
        getDonationsUseCase.dispose()
    }

    override fun onDestroyView() {
        getDonationsUseCase.clear()
    }
}
