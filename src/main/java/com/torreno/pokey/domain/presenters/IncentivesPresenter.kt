package com.torreno.pokey.domain.presenters

import android.view.View
import com.torreno.pokey.presentation.model.panelist.PanelistUi

/**
 * Also acts as the click listener for views it is attached to.
 */
interface IncentivesPresenter: View.OnClickListener {
    fun loadPanelistInfo()
    fun setPanelist(panelistUi: PanelistUi)
    /**
     * Null until a panelist has been set or loaded.
     */
    fun getPanelist(): PanelistUi?
    fun onDestroyView()
    fun onDestroy()
}
