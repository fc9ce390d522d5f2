/*
 * Declares two top-level string key constants for this package.
 */
@file:JvmName("AdvancedFilterBottomSheetKt")

package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

const val ARG_PARAM1 = "param1"

const val ARG_PARAM2= "param2"
