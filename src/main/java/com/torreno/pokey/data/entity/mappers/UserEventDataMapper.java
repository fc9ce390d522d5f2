/*
 * Converts a list of event entities into typed domain events and gives each one a running points
 * balance. Call setPanelistPoints with the current balance before map. map parses that balance,
 * then walks the list, choosing an event class from the type string and a matching data converter.
 * After each event it subtracts that event's points. The balance is instance state that persists
 * between map calls until it is set again.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.event.CancellationDataEntity;
import com.torreno.pokey.data.entity.event.EventEntity;
import com.torreno.pokey.data.entity.event.LinkDataEntity;
import com.torreno.pokey.data.entity.event.PayrollDataEntity;
import com.torreno.pokey.data.entity.event.RedeemDataEntity;
import com.torreno.pokey.data.entity.event.SimpleDataEntity;
import com.torreno.pokey.domain.model.events.AdjustmentEvent;
import com.torreno.pokey.domain.model.events.CancellationEvent;
import com.torreno.pokey.domain.model.events.Event;
import com.torreno.pokey.domain.model.events.OrpheusWelcomeEvent;
import com.torreno.pokey.domain.model.events.OtherEvent;
import com.torreno.pokey.domain.model.events.ParticipationEvent;
import com.torreno.pokey.domain.model.events.PayrollEvent;
import com.torreno.pokey.domain.model.events.PremiumWelcomeEvent;
import com.torreno.pokey.domain.model.events.RedeemEvent;
import com.torreno.pokey.domain.model.events.WelcomeEvent;
import com.torreno.pokey.domain.model.events.data.CancellationData;
import com.torreno.pokey.domain.model.events.data.ParticipationData;
import com.torreno.pokey.domain.model.events.data.PayrollData;
import com.torreno.pokey.domain.model.events.data.RedeemData;
import com.torreno.pokey.domain.model.events.data.Reward;
import com.torreno.pokey.domain.model.events.data.SingleData;
import com.torreno.pokey.presentation.model.event.data.LinkEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class UserEventDataMapper implements DataMapper<List<EventEntity>, List<Event>> {

    /**
     * The balance is kept as text and parsed on every map call. It stays "0" until a caller sets
     * it.
     */
    private String panelistPoints = "0";

    @Inject
    public UserEventDataMapper() {
    }

    /**
     * This must be called before map for the balances to be meaningful. A value that is not a
     * plain integer makes map throw a NumberFormatException.
     */
    public void setPanelistPoints(String panelistPoints) {
        this.panelistPoints = panelistPoints;
    }


    @Override
    public List<Event> map(List<EventEntity> eventEntityList) {
        List<Event> events = new ArrayList<>();
        // This is the starting balance handed to the first event. It then decreases as the loop
        // runs.
        int pointsLessonPoints = Integer.parseInt(panelistPoints);
        for (EventEntity eventEntity : eventEntityList) {
            String eventType = eventEntity.getType();

            // A null type throws a NullPointerException. Any type not listed, like "OTHER",
            // becomes an OtherEvent built from the other-data block.
            switch (eventType) {
                case "REDEEM":
                    // REDEEM and CANCELLATION data, and their link lists, are dereferenced without
                    // null checks, so these event types must carry their data.
                    events.add(new RedeemEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapRedeemData(eventEntity.getRedeemData())));
                    break;
                case "CANCELLATION":
                    events.add(new CancellationEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapCancellationData(eventEntity.getCancellationData())));
                    break;
                case "ADJUSTMENT":
                    events.add(new AdjustmentEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapSingleData(eventEntity.getAdjustmentData())));
                    break;
                case "PAYROLL":
                    events.add(new PayrollEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapPayrollData(eventEntity.getPayrollData())));
                    break;
                case "PARTICIPATION":
                    // Participation data and its reward are required here. A missing block throws,
                    // unlike the single-message types, which tolerate null.
                    Reward reward = new Reward(eventEntity.getParticipationData().getReward().getStandard(),
                            eventEntity.getParticipationData().getReward().getPremium());
                    ParticipationData participationData = new ParticipationData(eventEntity.getParticipationData().getMessage(), reward);
                    events.add(new ParticipationEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            participationData));
                    break;
                case "PREMIUM_WELCOME":
                    events.add(new PremiumWelcomeEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapSingleData(eventEntity.getPremiumWelcomeData())));
                    break;
                case "ORPHEUS_WELCOME":
                    events.add(new OrpheusWelcomeEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapSingleData(eventEntity.getOrpheusWelcomeData())));
                    break;
                case "WELCOME":
                    events.add(new WelcomeEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapSingleData(eventEntity.getWelcomeData())));
                    break;
                case "OTHER":
                default:
                    events.add(new OtherEvent(eventEntity.getDate(), eventEntity.getPoints(), pointsLessonPoints,
                            mapSingleData(eventEntity.getOtherData())));
                    break;
            }
            // Each event receives the balance before its own points are subtracted. With a start
            // of 500 and points 100, -50 and 200, the events get 500, 400 and 450. That gives the
            // balance after each event when the list runs newest first.
            pointsLessonPoints -= eventEntity.getPoints();
        }
        return events;
    }

    /**
     * A missing data block becomes an empty message instead of null, so callers can always read a
     * message.
     */
    private SingleData mapSingleData(@Nullable SimpleDataEntity simpleDataEntity) {
        if (simpleDataEntity != null)
            return new SingleData(simpleDataEntity.getMessage());
        return new SingleData("");
    }

    private RedeemData mapRedeemData(RedeemDataEntity redeemDataEntity) {
        return new RedeemData(redeemDataEntity.getId(), redeemDataEntity.getOrderNumber(),
                mapLinks(redeemDataEntity.getLinks()), redeemDataEntity.getMessage());
    }

    private CancellationData mapCancellationData(CancellationDataEntity cancellationDataEntity) {
        return new CancellationData(cancellationDataEntity.getId(), cancellationDataEntity.getOrderNumber(),
                mapLinks(cancellationDataEntity.getLinks()), cancellationDataEntity.getMessage());
    }

    private PayrollData mapPayrollData(@Nullable PayrollDataEntity payrollDataEntity) {
        if (payrollDataEntity != null)
            return new PayrollData(payrollDataEntity.getFrom(), payrollDataEntity.getTo(), payrollDataEntity.getPeriod());
        // A null payroll block becomes zero from/to values with an empty period.
        return new PayrollData(0L, 0L, "");
    }


    /**
     * Links keep their given order. A null list throws.
     */
    private List<LinkEvent> mapLinks(List<LinkDataEntity> links) {
        List<LinkEvent> linkEvents = new ArrayList<>();
        for (LinkDataEntity linkDataEntity : links) {
            linkEvents.add(new LinkEvent(linkDataEntity.getHref(), linkDataEntity.getRel(),
                    linkDataEntity.getTitle(), linkDataEntity.getType()));
        }
        return linkEvents;
    }
}
