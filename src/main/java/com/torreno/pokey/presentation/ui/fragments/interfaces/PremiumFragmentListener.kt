/*
 * A single outward call asking the implementer to start the premium configuration activity.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

interface PremiumFragmentListener {

    fun startConfigPremiumActivity()
}
