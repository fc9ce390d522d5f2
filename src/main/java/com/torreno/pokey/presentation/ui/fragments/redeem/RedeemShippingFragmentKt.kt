/*
 * Argument keys for redeem shipping; ARG_INCENTIVE_DETAIL shares the string value of ARG_PARAM1.
 */
@file:JvmName("RedeemShippingFragmentKt")

package com.torreno.pokey.presentation.ui.fragments.redeem

const val ARG_INCENTIVE_DETAIL = "incentive-item"
const val ARG_REDEEM_OPTIONS = "redeem-options"
const val ARG_PANELIST = "panelist"
