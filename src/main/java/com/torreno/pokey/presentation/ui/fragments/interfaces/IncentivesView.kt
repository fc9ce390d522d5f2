/*
 * Header contract: korusAmount may be null, and two argument-free setters choose between two logo
 * variants.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView

interface IncentivesView: BaseView {

    fun setKorusAmount(korusAmount: String?)
    fun openUserHistoryActivity()
    fun setGermanLogo()
    fun setNormalLogo()
}
