/*
 * Turns a list of history events into RecyclerView rows, choosing one of eleven row kinds for each
 * entry by its runtime event class. setList fills the adapter's own list, and getItemViewType maps
 * each entry to a type constant. onCreateViewHolder then inflates the matching layout and holder,
 * and onBindViewHolder casts both holder and event back to fill the row. Most holders are inner
 * classes so they can read the shared hideTotal flag, the sign formatter and the listener that
 * receives detail clicks from redeem and cancelled rows. The list and the flag are only read at
 * bind time, so changes to them show once rows are rebound.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.R;
import com.torreno.pokey.presentation.PresentationUtils;
import com.torreno.pokey.presentation.model.event.AdjustmentEvent;
import com.torreno.pokey.presentation.model.event.CancelledEvent;
import com.torreno.pokey.presentation.model.event.DateRowEvent;
import com.torreno.pokey.presentation.model.event.EmptyRowEvent;
import com.torreno.pokey.presentation.model.event.Event;
import com.torreno.pokey.presentation.model.event.OrpheusWelcomeEvent;
import com.torreno.pokey.presentation.model.event.OtherEvent;
import com.torreno.pokey.presentation.model.event.ParticipationEvent;
import com.torreno.pokey.presentation.model.event.PayrollEvent;
import com.torreno.pokey.presentation.model.event.PremiumWelcomeEvent;
import com.torreno.pokey.presentation.model.event.RedeemEvent;
import com.torreno.pokey.presentation.model.event.WelcomeEvent;

import java.util.ArrayList;
import java.util.List;

public class UserHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. RecyclerView pools holders by these ints, so each must stay distinct, and
     * a new event kind needs a constant plus a branch in all three methods.
     */
    private static final int REDEEM_ITEM = 0;
    private static final int CANCELLED_ITEM = 1;
    private static final int SURVEY_ITEM = 2;
    private static final int PREMIUM_WELCOME_ITEM = 3;
    private static final int OTHER_ITEM = 4;
    private static final int ADJUSTMENT_ITEM = 5;
    private static final int WELCOME_ITEM = 6;
    private static final int PAYROLL_ITEM = 7;
    private static final int SEPARATOR_ITEM = 8;
    private static final int EMPTY_VIEW = 9;
    private static final int ORPHEUS_WELCOME_ITEM = 10;

    /**
     * Receives detail clicks from redeem and cancelled rows; it stays null when the no-argument
     * constructor is used.
     */
    private UserHistoryListener userHistoryListener;

    /**
     * Backing list owned by the adapter; positions passed in by RecyclerView index straight into
     * it, and setList replaces its contents rather than the reference.
     */
    private final List<Event> eventList = new ArrayList<>();
    /**
     * Read at bind time by every holder except the separator and empty ones, to show or hide the
     * running-total block; the default false keeps totals visible.
     */
    private boolean hideTotal = false;
    /**
     * Chooses the empty-row layout in onCreateViewHolder: 2 selects the surveys variant, and any
     * other value selects the redeem variant.
     */
    private int tabPosition;

    /**
     * Leaves the listener null and tabPosition 0, so any empty row gets the redeem-style layout.
     */
    public UserHistoryAdapter() {

    }

    /**
     * Fixes the click target and the tab index for the adapter's lifetime; neither has a setter.
     */
    public UserHistoryAdapter(UserHistoryListener listener, int tabPosition) {
        this.userHistoryListener = listener;
        this.tabPosition = tabPosition;
    }

    /**
     * Inflates the layout for a view type without attaching it to parent (the false argument),
     * leaving attachment to RecyclerView. Survey and other rows share one layout, and any unknown
     * type falls through to the separator layout, so viewHolder is assigned on every path.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case REDEEM_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_redeem, parent, false);
                viewHolder = new RedeemItemViewHolder(view);
                break;
            case CANCELLED_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_redeem_cancelled, parent, false);
                viewHolder = new CancelledItemViewHolder(view);
                break;
            case SURVEY_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_survey, parent, false);
                viewHolder = new SurveyItemViewHolder(view);
                break;
            case PREMIUM_WELCOME_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_premium_welcome, parent, false);
                viewHolder = new PremiumWelcomeItemViewHolder(view);
                break;
            case OTHER_ITEM:
                // Other rows reuse the survey layout; OtherItemViewHolder looks up only the ids it
                // shares with that layout and never touches the premium survey text.
                view = inflater.inflate(R.layout.list_item_user_history_survey, parent, false);
                viewHolder = new OtherItemViewHolder(view);
                break;
            case ADJUSTMENT_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_adjustment, parent, false);
                viewHolder = new AdjustmentItemViewHolder(view);
                break;
            case WELCOME_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_welcome, parent, false);
                viewHolder = new WelcomeItemViewHolder(view);
                break;
            case PAYROLL_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_payroll, parent, false);
                viewHolder = new PayrollItemViewHolder(view);
                break;
            case EMPTY_VIEW:
                // Empty rows carry no data, so the tab index fixed at construction decides which
                // message layout appears; for example, an adapter built with tabPosition 2 shows
                // the surveys text, and one built with 0 or 1 shows the redeem text.
                if (tabPosition == 2) {
                    view = inflater.inflate(R.layout.list_item_user_history_empty_surveys, parent, false);
                    viewHolder = new EmptyViewHolder(view);
                }else {
                    view = inflater.inflate(R.layout.list_item_user_history_empty_redeem, parent, false);
                    viewHolder = new EmptyViewHolder(view);
                }
                break;
            case ORPHEUS_WELCOME_ITEM:
                view = inflater.inflate(R.layout.list_item_user_history_orpheus_welcome, parent, false);
                viewHolder = new OrpheusWelcomeItemViewHolder(view);
                break;
            // Separator is grouped with default so that an unrecognised type still yields a holder
            // instead of leaving viewHolder unset.
            case SEPARATOR_ITEM:
            default:
                view = inflater.inflate(R.layout.list_item_user_history_separator, parent, false);
                viewHolder = new SeparatorItemViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Recomputes the view type for the position and casts the holder to the class
     * onCreateViewHolder made for that type. The casts hold because RecyclerView only hands back a
     * holder created for the same type. Empty rows have nothing to bind and land in default.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event event = eventList.get(position);
        // The event cast in each case matches the instanceof check in getItemViewType. The
        // exception is premium welcome, which is that method's fallback for any event that no
        // other check matched.
        switch (getItemViewType(position)) {

            case REDEEM_ITEM:
                RedeemItemViewHolder redeemItemViewHolder = (RedeemItemViewHolder) holder;
                redeemItemViewHolder.bindRedeemItem((RedeemEvent) event);
                break;
            case SURVEY_ITEM:
                SurveyItemViewHolder surveyItemViewHolder = (SurveyItemViewHolder) holder;
                surveyItemViewHolder.bindSurveyedItem((ParticipationEvent) event);
                break;
            case PREMIUM_WELCOME_ITEM:
                PremiumWelcomeItemViewHolder premiumWelcomeItemViewHolder = (PremiumWelcomeItemViewHolder) holder;
                premiumWelcomeItemViewHolder.bindPremiumItem((PremiumWelcomeEvent) event);
                break;
            case OTHER_ITEM:
                OtherItemViewHolder otherItemViewHolder = (OtherItemViewHolder) holder;
                otherItemViewHolder.bindOtherItem((OtherEvent) event);
                break;
            case ADJUSTMENT_ITEM:
                AdjustmentItemViewHolder adjustmentItemViewHolder = (AdjustmentItemViewHolder) holder;
                adjustmentItemViewHolder.bindAdjustmentItem((AdjustmentEvent) event);
                break;
            case WELCOME_ITEM:
                WelcomeItemViewHolder welcomeItemViewHolder = (WelcomeItemViewHolder) holder;
                welcomeItemViewHolder.bindWelcomeItem((WelcomeEvent) event);
                break;
            case ORPHEUS_WELCOME_ITEM:
                OrpheusWelcomeItemViewHolder orpheusWelcomeItemViewHolder = (OrpheusWelcomeItemViewHolder) holder;
                orpheusWelcomeItemViewHolder.bindWelcomeItem((OrpheusWelcomeEvent) event);
                break;
            case PAYROLL_ITEM:
                PayrollItemViewHolder payrollItemViewHolder = (PayrollItemViewHolder) holder;
                payrollItemViewHolder.bindPayrollItem((PayrollEvent) event);
                break;
            case CANCELLED_ITEM:
                CancelledItemViewHolder cancelledItemViewHolder = (CancelledItemViewHolder) holder;
                cancelledItemViewHolder.bindCancelledItem((CancelledEvent) event);
                break;
            case SEPARATOR_ITEM:
                SeparatorItemViewHolder separatorItemViewHolder = (SeparatorItemViewHolder) holder;
                separatorItemViewHolder.bindSeparatorItem((DateRowEvent) event);
                break;
            default:
                break;
        }
    }

    /**
     * The row count equals the list size; an empty list gives zero rows, so an empty-state row
     * appears only if the list itself contains an EmptyRowEvent.
     */
    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Checks the event's class in a fixed order and returns the first match, so if one event class
     * extends another, the earlier check claims it. Anything unmatched, including a plain Event,
     * is reported as PREMIUM_WELCOME_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        Event event = eventList.get(position);

        if (event instanceof RedeemEvent) {
            return REDEEM_ITEM;
        } else if (event instanceof CancelledEvent) {
            return CANCELLED_ITEM;
        } else if (event instanceof ParticipationEvent) {
            return SURVEY_ITEM;
        } else if (event instanceof WelcomeEvent) {
            return WELCOME_ITEM;
        } else if (event instanceof OtherEvent) {
            return OTHER_ITEM;
        } else if (event instanceof AdjustmentEvent) {
            return ADJUSTMENT_ITEM;
        } else if (event instanceof PayrollEvent) {
            return PAYROLL_ITEM;
        } else if (event instanceof DateRowEvent){
            return SEPARATOR_ITEM;
        } else if (event instanceof EmptyRowEvent){
            return EMPTY_VIEW;
        } else if (event instanceof OrpheusWelcomeEvent){
            return ORPHEUS_WELCOME_ITEM;
        } else {
            return PREMIUM_WELCOME_ITEM;
        }
    }


    /**
     * Copies the elements of the given list into eventList, keeping their order, so later changes
     * to the caller's list don't alter the rows. Nothing here notifies RecyclerView, so visible
     * rows keep their old binding until the adapter is told the data changed.
     */
    public void setList(List<? extends Event> userHistorySortedList) {
        eventList.clear();
        eventList.addAll(userHistorySortedList);
    }

    /**
     * Only stores the flag; each holder applies it on its next bind, so rows already bound keep
     * their current total visibility until they are rebound.
     */
    public void hideTotal(boolean hide) {
        hideTotal = hide;
    }

    // Placeholder row shown when a tab has no history entries.
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static because it needs no adapter state: it only writes the date label of a DateRowEvent.
     */
    private static class SeparatorItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDate;

        SeparatorItemViewHolder(View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.text_view_separator_date);
        }

        void bindSeparatorItem(DateRowEvent separatorRowWrapper) {
            textViewDate.setText(separatorRowWrapper.getDateRow());
        }
    }

    /**
     * Inner class so that bind can read hideTotal and call the adapter's getPartialKorusFormatted.
     */
    private class PayrollItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final TextView textViewPeriod;
        private final RelativeLayout totalLayout;

        PayrollItemViewHolder(View itemView) {
            super(itemView);

            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            textViewPeriod = itemView.findViewById(R.id.text_view_reference_number);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        /**
         * Shows the signed points change, the formatted running total and a period string. The
         * period is built as from, then " - ", then to, and inserted into the FLEX_PREMIUM_HISTORY
         * string. The period text goes into the view found by the text_view_reference_number id.
         */
        void bindPayrollItem(PayrollEvent payrollItem) {
            textViewPartialKorus.setText(getPartialKorusFormatted(payrollItem.getPoints()));
            textViewPeriod.setText(BaseApplication.getApp().getApplicationContext().getString(R.string.FLEX_PREMIUM_HISTORY, payrollItem.getPayrollData().getFrom() + " - " + payrollItem.getPayrollData().getTo()));
            userHistoryDateView.setText(payrollItem.getDate());
            textViewTotalKorus.setText(PresentationUtils.formatPoints(payrollItem.getUserPartialPoints()));
            // Both branches set visibility because holders are recycled: without the else, a row
            // bound while hidden would stay hidden after the flag turns false.
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same fields and binding as WelcomeItemViewHolder, but typed for OrpheusWelcomeEvent and
     * inflated from its own layout.
     */
    private class OrpheusWelcomeItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final RelativeLayout totalLayout;

        OrpheusWelcomeItemViewHolder(View itemView) {
            super(itemView);

            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindWelcomeItem(OrpheusWelcomeEvent welcomeItem) {
            userHistoryDateView.setText(welcomeItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(welcomeItem.getPoints()));
            textViewTotalKorus.setText(PresentationUtils.formatPoints(welcomeItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Welcome rows have no description: they show only the date, the signed points and the running
     * total.
     */
    private class WelcomeItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final RelativeLayout totalLayout;

        WelcomeItemViewHolder(View itemView) {
            super(itemView);

            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindWelcomeItem(WelcomeEvent welcomeItem) {
            userHistoryDateView.setText(welcomeItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(welcomeItem.getPoints()));
            textViewTotalKorus.setText(PresentationUtils.formatPoints(welcomeItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adjustment rows add a description taken from the message in the event's getData.
     */
    private class AdjustmentItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDescription;
        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final RelativeLayout totalLayout;

        AdjustmentItemViewHolder(View itemView) {
            super(itemView);

            textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindAdjustmentItem(AdjustmentEvent adjustmentItem) {
            textViewDescription.setText(adjustmentItem.getData().getMessage());
            userHistoryDateView.setText(adjustmentItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(adjustmentItem.getPoints()));
            textViewTotalKorus.setText(PresentationUtils.formatPoints(adjustmentItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Bound to the shared survey layout; the description comes from getSingleData rather than
     * getData.
     */
    private class OtherItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDescription;
        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final RelativeLayout totalLayout;

        OtherItemViewHolder(View itemView) {
            super(itemView);

            textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindOtherItem(OtherEvent otherItem) {
            textViewDescription.setText(otherItem.getSingleData().getMessage());
            userHistoryDateView.setText(otherItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(otherItem.getPoints()));
            textViewTotalKorus.setText(PresentationUtils.formatPoints(otherItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Redeem rows add a details button and an order number label to the common date, points and
     * total views.
     */
    private class RedeemItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDescription;
        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final TextView buttonViewDetails;
        private final TextView textViewReferenceNumber;
        private final RelativeLayout totalLayout;

        RedeemItemViewHolder(View itemView) {
            super(itemView);

            textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            buttonViewDetails = itemView.findViewById(R.id.button_redeem_details);
            textViewReferenceNumber = itemView.findViewById(R.id.text_view_reference_number);
            totalLayout = itemView.findViewById(R.id.total_layout);
        }

        void bindRedeemItem(RedeemEvent redeemItem) {
            textViewDescription.setText(redeemItem.getData().getMessage());
            textViewPartialKorus.setText(getPartialKorusFormatted(redeemItem.getPoints()));
            // The listener is set again on every bind so that a recycled holder's button reports
            // the event now shown, not the one from an earlier position.
            buttonViewDetails.setOnClickListener(v -> userHistoryListener.clickSeeDetails(redeemItem));
            // Prefixes the order number with a fixed "Nº " label; for example, order number 1234
            // shows as "Nº 1234".
            textViewReferenceNumber.setText("Nº " + redeemItem.getData().getOrderNumber());
            userHistoryDateView.setText(redeemItem.getDate());
            textViewTotalKorus.setText(PresentationUtils.formatPoints(redeemItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Survey rows add an optional premium line beside the common description, date, points and
     * total views.
     */
    private class SurveyItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDescription;
        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final TextView textViewPointsPremiumSurvey;
        private final RelativeLayout totalLayout;


        SurveyItemViewHolder(View itemView) {
            super(itemView);


            textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            textViewPointsPremiumSurvey = itemView.findViewById(R.id.text_view_points_premium_survey);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        /**
         * The description comes from the participation data's message, while the premium line
         * below depends on that data's reward.
         */
        void bindSurveyedItem(ParticipationEvent participationItem) {
            textViewDescription.setText(participationItem.getParticipationData().getMessage());
            userHistoryDateView.setText(participationItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(participationItem.getPoints()));
            textViewTotalKorus.setText(PresentationUtils.formatPoints(participationItem.getUserPartialPoints()));
            //Premiums
            textViewPointsPremiumSurvey.setVisibility(View.GONE);
            // Shown only when the premium is non-null and above zero. For example, a premium of 0
            // or null leaves the line hidden, while a premium of 5 is formatted into
            // HISTORY_PREMIUM_SHELLS_ANDROID.
            if (participationItem.getParticipationData().getReward().getPremium() != null
                    && participationItem.getParticipationData().getReward().getPremium() > 0) {
                textViewPointsPremiumSurvey.setVisibility(View.VISIBLE);
                String textPremiums = BaseApplication.getApp().getApplicationContext().getString(R.string.HISTORY_PREMIUM_SHELLS_ANDROID, participationItem.getParticipationData().getReward().getPremium());
                textViewPointsPremiumSurvey.setText(textPremiums);
            }
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Mirrors the redeem holder but reads the message and order number from getRedeemData, and its
     * details button passes the CancelledEvent to the listener.
     */
    private class CancelledItemViewHolder extends RecyclerView.ViewHolder {


        private final TextView textViewDescription;
        private final TextView userHistoryDateView;
        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final TextView buttonViewDetails;
        private final TextView textViewReferenceNumber;
        private final RelativeLayout totalLayout;


        CancelledItemViewHolder(View itemView) {
            super(itemView);

            textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            buttonViewDetails = itemView.findViewById(R.id.button_redeem_details);
            textViewReferenceNumber = itemView.findViewById(R.id.text_view_reference_number);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindCancelledItem(CancelledEvent cancelledItem) {
            textViewDescription.setText(cancelledItem.getRedeemData().getMessage());
            userHistoryDateView.setText(cancelledItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(cancelledItem.getPoints()));
            textViewReferenceNumber.setText("Nº " + cancelledItem.getRedeemData().getOrderNumber());
            textViewTotalKorus.setText(PresentationUtils.formatPoints(cancelledItem.getUserPartialPoints()));
            // Reassigned on each bind for the same reason as in the redeem holder: the captured
            // event must be the one this row currently shows.
            buttonViewDetails.setOnClickListener(v -> userHistoryListener.clickSeeDetails(cancelledItem));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Premium welcome rows show the date, signed points and total; the description view is looked
     * up into a local but not kept.
     */
    private class PremiumWelcomeItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewPartialKorus;
        private final TextView textViewTotalKorus;
        private final TextView userHistoryDateView;
        private final RelativeLayout totalLayout;


        PremiumWelcomeItemViewHolder(View itemView) {
            super(itemView);

            TextView textViewDescription = itemView.findViewById(R.id.text_view_history_text);
            textViewPartialKorus = itemView.findViewById(R.id.text_view_partial_korus);
            textViewTotalKorus = itemView.findViewById(R.id.text_view_total);
            userHistoryDateView = itemView.findViewById(R.id.user_history_date_view);
            totalLayout = itemView.findViewById(R.id.total_layout);

        }

        void bindPremiumItem(PremiumWelcomeEvent premiumItem) {
            userHistoryDateView.setText(premiumItem.getDate());
            textViewPartialKorus.setText(getPartialKorusFormatted(premiumItem.getPoints()));
            // The total is written with String.valueOf rather than PresentationUtils.formatPoints,
            // unlike the other rows that show a total.
            textViewTotalKorus.setText(String.valueOf(premiumItem.getUserPartialPoints()));
            if (hideTotal)
                totalLayout.setVisibility(View.GONE);
            else
                totalLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats a points change with an explicit sign: negatives keep whatever formatPoints
     * produces, while zero and positives get a leading "+". For example, 150 becomes "+" followed
     * by formatPoints(150), and 0 becomes "+" followed by formatPoints(0).
     */
    private String getPartialKorusFormatted(int partialKorus) {
        String partialText;
        if (partialKorus < 0) {
            partialText = PresentationUtils.formatPoints(partialKorus);
        } else {
            partialText = "+" + PresentationUtils.formatPoints(partialKorus);
        }
        return partialText;
    }

    /**
     * Callback for the details button; the shown code passes either a RedeemEvent or a
     * CancelledEvent, so implementers receiving an Event can tell the two apart by type.
     */
    public interface UserHistoryListener {
        void clickSeeDetails(Event redeemWrapper);
    }

}
