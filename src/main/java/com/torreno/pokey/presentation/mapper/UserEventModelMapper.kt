/*
 * Turns a list of domain events into the rows of an event list for the presentation layer, with
 * month-and-year separator rows between groups. Each public method walks its list once. It emits a
 * separator row before the first event and maps each event to its presentation counterpart through
 * a private per-type mapper. It then asks addHeader whether a new separator is needed before the
 * next event. All three public methods share the three date formatters held as fields, and all
 * fall back to a single EmptyRowEvent when no rows were produced.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.events.AdjustmentEvent
import com.torreno.pokey.domain.model.events.CancellationEvent
import com.torreno.pokey.domain.model.events.Event
import com.torreno.pokey.domain.model.events.OrpheusWelcomeEvent
import com.torreno.pokey.domain.model.events.OtherEvent
import com.torreno.pokey.domain.model.events.ParticipationEvent
import com.torreno.pokey.domain.model.events.PayrollEvent
import com.torreno.pokey.domain.model.events.PremiumWelcomeEvent
import com.torreno.pokey.domain.model.events.RedeemEvent
import com.torreno.pokey.domain.model.events.WelcomeEvent
import com.torreno.pokey.domain.model.events.data.CancellationData
import com.torreno.pokey.presentation.model.event.CancelledEvent
import com.torreno.pokey.presentation.model.event.DateRowEvent
import com.torreno.pokey.presentation.model.event.EmptyRowEvent
import com.torreno.pokey.presentation.model.event.data.ParticipationData
import com.torreno.pokey.presentation.model.event.data.PayrollData
import com.torreno.pokey.presentation.model.event.data.RedeemData
import com.torreno.pokey.presentation.model.event.data.Reward
import com.torreno.pokey.presentation.model.event.data.SingleData
import java.sql.Date
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Takes no constructor arguments, so injection can build it directly.
 */
class UserEventModelMapper @Inject constructor() : ModelMapper<List<Event>, List<com.torreno.pokey.presentation.model.event.Event>>() {

    /**
     * The locale is read once, when the mapper is constructed, so later changes to the default
     * locale do not affect rows from this instance. Every event row's own date is formatted with
     * this medium style.
     */
    private val simpleDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    /**
     * Used only for the text of DateRowEvent separator rows, such as a month name followed by a
     * four-digit year.
     */
    private val separatorDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    /**
     * Formats only the start and end of a payroll period, as day/month/year with two-digit day and
     * month.
     */
    private val payrollDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Example: given events A, B and C, the output is a separator for A's date, then A and B. A
     * separator for C's date follows only if B compares greater than C, and then comes C. A null
     * date on the first event, or on any event that gets a separator, throws from the not-null
     * assertion.
     */
    override fun mapToPresentation(input: List<Event>): List<com.torreno.pokey.presentation.model.event.Event> {
        val events: MutableList<com.torreno.pokey.presentation.model.event.Event> = mutableListOf()

        input.forEachIndexed { index, eventModel: Event ->
            if (index == 0) {
                // DateFormat.format accepts a Number as epoch milliseconds, which is how the event
                // date is rendered here.
                events.add(DateRowEvent(separatorDateFormat.format(eventModel.date!!)))
            }
            // A CancellationEvent becomes a CancelledEvent; every other listed type maps to the
            // presentation class of the same name.
            when (eventModel) {
                is CancellationEvent -> {
                    events.add(mapCancellationEvent(eventModel))
                }
                is RedeemEvent -> {
                    events.add(mapRedeemEvent(eventModel))
                }
                is PremiumWelcomeEvent -> {
                    events.add(mapPremiumWelcome(eventModel))
                }
                is AdjustmentEvent -> {
                    events.add(mapAdjustmentEvent(eventModel))
                }
                is ParticipationEvent -> {
                    events.add(mapParticipationEvent(eventModel))
                }
                is WelcomeEvent -> {
                    events.add(mapWelcomeEvent(eventModel))
                }
                is OrpheusWelcomeEvent -> {
                    events.add(mapOrpheusWelcomeEvent(eventModel))
                }
                is PayrollEvent -> {
                    events.add(mapPayrollEvent(eventModel))
                }
                is OtherEvent -> {
                    events.add(mapOtherEvent(eventModel))
                }
                else -> {
                    //for new event
                }
            }
            // This still runs for event types that matched no branch above. An unrecognised event
            // adds no row of its own but can still trigger a separator for the next event.
            if (addHeader(index, eventModel, input)) {
                // Reading index + 1 here is in range because addHeader returns false for the last
                // index.
                events.add(DateRowEvent(separatorDateFormat.format(input[index + 1].date!!)))
            }
        }

        // Since a non-empty input always adds a separator at index 0, this only fires for an empty
        // input.
        if(events.size == 0){
            events.add(EmptyRowEvent())
        }

        return events
    }

    /**
     * Builds the same row layout as mapToPresentation, but only for ParticipationEvent entries.
     */
    fun filterParticipation(input: List<Event>): List<com.torreno.pokey.presentation.model.event.Event>{
        val events: MutableList<com.torreno.pokey.presentation.model.event.Event> = mutableListOf()
        // Separators are decided within this filtered list. Two participation events that had
        // other events between them in the input are therefore compared directly.
        val filteredList = input.filter { it is ParticipationEvent }

        filteredList.forEachIndexed { index, eventModel: Event ->
            if (index == 0) {
                events.add(DateRowEvent(separatorDateFormat.format(eventModel.date!!)))
            }
            // The cast holds because the filter kept only ParticipationEvent instances.
            events.add(mapParticipationEvent(eventModel as ParticipationEvent))
            if (addHeader(index, eventModel, filteredList)) {
                events.add(DateRowEvent(separatorDateFormat.format(filteredList[index + 1].date!!)))
            }
        }

        if(events.size == 0){
            events.add(EmptyRowEvent())
        }

        return events
    }

    /**
     * Builds the row layout for redemptions and their cancellations only, keeping their relative
     * order from the input.
     */
    fun filterRedeem(input: List<Event>): List<com.torreno.pokey.presentation.model.event.Event>{
        val events: MutableList<com.torreno.pokey.presentation.model.event.Event> = mutableListOf()
        val filteredList = input.filter { it is RedeemEvent || it is CancellationEvent }

        filteredList.forEachIndexed { index, eventModel: Event ->
            if (index == 0) {
                events.add(DateRowEvent(separatorDateFormat.format(eventModel.date!!)))
            }
            // There is no else branch, because the filter leaves only these two types.
            when(eventModel){
                is RedeemEvent -> {
                    events.add(mapRedeemEvent(eventModel))
                }
                is CancellationEvent -> {
                    events.add(mapCancellationEvent(eventModel))
                }
            }
            if (addHeader(index, eventModel, filteredList)) {
                events.add(DateRowEvent(separatorDateFormat.format(filteredList[index + 1].date!!)))
            }
        }

        if(events.size == 0){
            events.add(EmptyRowEvent())
        }

        return events
    }

    /**
     * Returns true when there is a following event and the current one compares greater than it
     * through Event.compareTo. For the last index it always returns false.
     */
    private fun addHeader(index: Int, eventModel: Event, input:  List<Event>):Boolean{
        return (index + 1 < input.size && (eventModel.compareTo(input[index + 1])) > 0)
    }

    /**
     * Each event mapper follows the same shape: the date is formatted with the medium style,
     * points and userPartialPoints are copied as they are, and the type-specific data is converted
     * by its own helper.
     */
    private fun mapWelcomeEvent(eventModel: WelcomeEvent): com.torreno.pokey.presentation.model.event.WelcomeEvent {
        return com.torreno.pokey.presentation.model.event.WelcomeEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapSingleData(eventModel.data)
        )
    }

    private fun mapOrpheusWelcomeEvent(eventModel: OrpheusWelcomeEvent): com.torreno.pokey.presentation.model.event.OrpheusWelcomeEvent {
        return com.torreno.pokey.presentation.model.event.OrpheusWelcomeEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapSingleData(eventModel.data)
        )
    }

    private fun mapParticipationEvent(eventModel: ParticipationEvent): com.torreno.pokey.presentation.model.event.ParticipationEvent {
        return com.torreno.pokey.presentation.model.event.ParticipationEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapParticipationData(eventModel.data)
        )
    }

    /**
     * Only the message is carried over, plus the reward converted by mapReward.
     */
    private fun mapParticipationData(data: com.torreno.pokey.domain.model.events.data.ParticipationData) : ParticipationData{
        return ParticipationData(data.message, mapReward(data.reward))
    }

    /**
     * The standard and premium values are passed through unchanged.
     */
    private fun mapReward(reward: com.torreno.pokey.domain.model.events.data.Reward) : Reward{
        return Reward(reward.standard, reward.premium)
    }

    private fun mapPayrollEvent(eventModel: PayrollEvent): com.torreno.pokey.presentation.model.event.PayrollEvent  {
        return com.torreno.pokey.presentation.model.event.PayrollEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapPayrollData(eventModel.payrollData)
        )
    }

    private fun mapPayrollData(payrollData: com.torreno.pokey.domain.model.events.data.PayrollData): PayrollData {
        // Both bounds are treated as epoch milliseconds and formatted day/month/year. The period
        // value is passed through unchanged.
        return PayrollData(payrollDateFormat.format(Date(payrollData.from)), payrollDateFormat.format(Date(payrollData.to)), payrollData.period)
    }

    /**
     * Reads the singleData property, whereas the welcome, adjustment and premium-welcome mappers
     * read data.
     */
    private fun mapOtherEvent(eventModel: OtherEvent): com.torreno.pokey.presentation.model.event.OtherEvent {
        return com.torreno.pokey.presentation.model.event.OtherEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapSingleData(eventModel.singleData)
        )
    }

    private fun mapAdjustmentEvent(eventModel: AdjustmentEvent) : com.torreno.pokey.presentation.model.event.AdjustmentEvent{
        return com.torreno.pokey.presentation.model.event.AdjustmentEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapSingleData(eventModel.data)
        )
    }

    private fun mapPremiumWelcome(premiumWelcomeEvent: PremiumWelcomeEvent) : com.torreno.pokey.presentation.model.event.PremiumWelcomeEvent{
        return com.torreno.pokey.presentation.model.event.PremiumWelcomeEvent(
            simpleDateFormat.format(Date(premiumWelcomeEvent.date)),
            premiumWelcomeEvent.points,
            premiumWelcomeEvent.userPartialPoints,
            mapSingleData(premiumWelcomeEvent.data)
        )
    }

    private fun mapSingleData(singleData: com.torreno.pokey.domain.model.events.data.SingleData) : SingleData{
        // Only the message is carried into the presentation SingleData.
        return SingleData(singleData.message)
    }

    /**
     * Also reached from filterRedeem, so changes here affect both the full list and the
     * redeem-only list.
     */
    private fun mapRedeemEvent(eventModel: RedeemEvent) : com.torreno.pokey.presentation.model.event.RedeemEvent{
        return com.torreno.pokey.presentation.model.event.RedeemEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapRedeemData(eventModel.data)
        )
    }

    private fun mapRedeemData(redeemData: com.torreno.pokey.domain.model.events.data.RedeemData) : RedeemData{
        // The id, order number, links list and message are passed positionally and in this order.
        return RedeemData(
            redeemData.id,
            redeemData.orderNumber,
            redeemData.linksList,
            redeemData.message
        )
    }

    /**
     * The presentation row type is CancelledEvent, and its data is built as RedeemData by
     * mapCancellationData.
     */
    private fun mapCancellationEvent(eventModel: CancellationEvent) : CancelledEvent{
        return CancelledEvent(
            simpleDateFormat.format(Date(eventModel.date)),
            eventModel.points,
            eventModel.userPartialPoints,
            mapCancellationData(eventModel.cancellationData)
        )
    }

    /**
     * Cancellation details reuse the presentation RedeemData, so a cancelled row carries the same
     * fields as a redemption row: id, order number, links list and message.
     */
    private fun mapCancellationData(cancellationData: CancellationData) : RedeemData {
        return RedeemData(
            cancellationData.id,
            cancellationData.orderNumber,
            cancellationData.linksList,
            cancellationData.message
        )
    }
}
