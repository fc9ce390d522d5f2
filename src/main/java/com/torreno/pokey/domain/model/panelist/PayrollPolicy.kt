/*
 * Payroll-type policy carrying a period length, a per-device period payment, minimum active days
 * per device and a maximum number of paid devices. It is compared by value over those four
 * nullable fields plus the first-install payment.
 */
package com.torreno.pokey.domain.model.panelist

class PayrollPolicy(
    firstInstallPayment: Int,
    val periodLength: String?,
    val periodPaymentPerDevice: Int?,
    val minActiveDaysPerDevice: Int?,
    val maxDevicesPaid: Int?
) : IncentivizationPolicy(firstInstallPayment, TypePolicy.PAYROLL) {

    override fun equals(other: Any?): Boolean {
        return (other is PayrollPolicy &&
                this.firstInstallPayment == other.firstInstallPayment
                && this.periodLength == other.periodLength
                && this.periodPaymentPerDevice == other.periodPaymentPerDevice
                && this.minActiveDaysPerDevice == other.minActiveDaysPerDevice
                && this.maxDevicesPaid == other.maxDevicesPaid
                )
    }

    /**
     * Folds the four fields in order with multiplier 31, using 0 for nulls and the string hash for
     * periodLength; firstInstallPayment is omitted, which equals still tolerates.
     */
    override fun hashCode(): Int {
        var result = periodLength?.hashCode() ?: 0
        result = 31 * result + (periodPaymentPerDevice ?: 0)
        result = 31 * result + (minActiveDaysPerDevice ?: 0)
        result = 31 * result + (maxDevicesPaid ?: 0)
        return result
    }
}
