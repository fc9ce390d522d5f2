/*
 * Incentives presenter that also handles view clicks itself through View.OnClickListener.
 */
package com.torreno.pokey.domain.presenters

import android.view.View
import com.torreno.pokey.presentation.model.panelist.PanelistUi

interface IncentivesPresenter: View.OnClickListener {
    fun loadPanelistInfo()
    /**
     * Mutable, non-null panelist that implementations must initialize.
     */
    var panelist: PanelistUi
    fun onDestroyView()
    fun onDestroy()
}
