package com.torreno.pokey.data.entity.event

import com.google.gson.annotations.SerializedName

/**
 * This is an entity for a wallet event.
 *
 * @param id number of the event.
 * @param date the date the event has occurred.
 * @param points the points of the event.
 * @param type the kind of the event, one of the *_TYPE constants.
 * @param orpheusWelcomeData event data about the Orpheus Welcome.
 * @param welcomeData event data about the Welcome.
 * @param premiumWelcomeData event data about the Premium Welcome.
 * @param participationData event data about the Participation.
 * @param adjustmentData event data about the Adjustment.
 * @param redeemData event data about the Redeem.
 * @param cancellationData event data about the Cancellation.
 * @param payrollData event data about the Payroll.
 * @param otherData event data about the Other.
 */

data class EventEntity(
    val id: Long,
    var date: Long,
    var points: Int,
    var type: String,
    @SerializedName("orpheus-welcome-data")
    var orpheusWelcomeData: SimpleDataEntity?,
    @SerializedName("welcome-data")
    var welcomeData: SimpleDataEntity?,
    @SerializedName("premium-welcome-data")
    var premiumWelcomeData: SimpleDataEntity?,
    @SerializedName("participation-data")
    var participationData: ParticipationDataEntity?,
    @SerializedName("adjustment-data")
    var adjustmentData: SimpleDataEntity?,
    @SerializedName("redeem-data")
    var redeemData: RedeemDataEntity?,
    @SerializedName("cancellation-data")
    var cancellationData: CancellationDataEntity?,
    @SerializedName("payroll-data")
    var payrollData: PayrollDataEntity?,
    @SerializedName("other-data")
    var otherData: SimpleDataEntity?
) {
    /**
     * The type strings select which one of the nullable data fields is expected to be filled; each
     * constant pairs with the field of the same name, so only that field is read for an event of
     * that type. The others stay null when absent from the input. Comparisons against type are
     * exact and case sensitive, so an unlisted or differently cased value matches no constant, and
     * an event of that kind has no data field singled out by these constants.
     */
    companion object {
        const val ORPHEUS_WELCOME_TYPE = "ORPHEUS_WELCOME"
        const val WELCOME_TYPE = "WELCOME"
        const val PREMIUM_WELCOME_TYPE = "PREMIUM_WELCOME"
        const val PARTICIPATION_TYPE = "PARTICIPATION"
        const val ADJUSTMENT_TYPE = "ADJUSTMENT"
        const val REDEEM_TYPE = "REDEEM"
        const val CANCELLATION_TYPE = "CANCELLATION"
        const val PAYROLL_TYPE = "PAYROLL"
        const val OTHER_TYPE = "OTHER"
    }
}
