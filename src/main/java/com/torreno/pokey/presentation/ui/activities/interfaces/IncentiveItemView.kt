/*
 * Callback for selecting one incentive item from a list.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface IncentiveItemView {
    fun incentiveItemSelected(incentiveItem: IncentiveItem)
}
