/*
 * Premium-classic policy adding a per-device survey payment and an active-device cap. It is
 * compared by value over these two fields and the inherited first-install payment.
 */
package com.torreno.pokey.domain.model.panelist

class ClassicPolicy(
    firstInstallPayment: Int,
    val surveyPaymentPerDevice: Int? = 0,
    val maxActiveDevicesForIncentivization: Int? = 0
) : IncentivizationPolicy(firstInstallPayment, TypePolicy.PREMIUM_CLASSIC) {

    override fun equals(other: Any?): Boolean {
        return (other is ClassicPolicy &&
                this.firstInstallPayment == other.firstInstallPayment &&
                this.surveyPaymentPerDevice == other.surveyPaymentPerDevice &&
                this.maxActiveDevicesForIncentivization == other.maxActiveDevicesForIncentivization)

    }


    /**
     * The hash leaves out firstInstallPayment, which still agrees with equals, and counts nulls as
     * 0; for example, survey 5 and cap 2 give 31*5+2 = 157.
     */
    override fun hashCode(): Int {
        var result = surveyPaymentPerDevice ?: 0
        result = 31 * result + (maxActiveDevicesForIncentivization ?: 0)
        return result
    }
}
