/*
 * Argument keys and starting unit count used by RedeemHeaderFragment's factory, onCreate and
 * initHeader.
 */
@file:JvmName("RedeemHeaderFragmentKt")

package com.torreno.pokey.presentation.ui.fragments.redeem

internal const val ARG_PARAM1 = "incentive-item"
internal const val ARG_PARAM2 = "incentive-restrictions"
internal const val ARG_PARAM3 = "panelist-korus"
internal const val INITIAL_AMOUNT = 1
