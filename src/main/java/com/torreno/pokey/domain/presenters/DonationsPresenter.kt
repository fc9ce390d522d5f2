/*
 * Contract for the donations list: loading, teardown hooks and item-selection tracking.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface DonationsPresenter {
    fun loadDonations()
    fun onDestroyView()
    fun onDestroy()
    fun trackIncentiveItemSelected(incentiveItem: IncentiveItem)
}
