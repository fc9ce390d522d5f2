/*
 * Sealed root for the parameter sets a redeem screen can receive.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

sealed class DataRedeemParams
