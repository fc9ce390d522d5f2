/*
 * Contract for the draws list: loading, showing winners, teardown hooks and item-selection
 * tracking.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface DrawsPresenter {
    fun loadDraws()
    fun onDestroyView()
    fun clickShowWinners()
    fun onDestroy()
    fun trackIncentiveItemSelected(incentiveItem: IncentiveItem)
}
