/*
 * Holds an incentivization policy mapped by Gson, with hyphenated JSON keys bound to camelCase
 * properties through @SerializedName. Only type and firstInstallPayment are non-nullable; the
 * other fields may be absent.
 */
package com.torreno.pokey.data.entity.panelist

import com.google.gson.annotations.SerializedName

class IncentivizationPolicyEntity constructor(var type: String,
                @SerializedName("first-install-payment") var firstInstallPayment: Int,
                @SerializedName("survey-payment-per-device") var surveyPaymentPerDevice: Int?,
                @SerializedName("max-active-devices-for-incentivisation")var maxActiveDevicesForIncentivization: Int?,
                @SerializedName("period-length") var periodLength: String?,
                @SerializedName("period-payment-per-device") var periodPaymentPerDevice: Int?,
                @SerializedName("min-active-days-per-device") var minActiveDaysPerDevice: Int?,
                @SerializedName("max-devices-paid") var maxDevicesPaid: Int?)
