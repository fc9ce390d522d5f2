/*
 * Lists survey invitations and picks one of three row layouts from each invitation's device type.
 * getItemViewType maps the device type to a view-type code, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts to the same holder class and binds the invitation.
 * Mobile-optimized and hybrid rows have an answer button that passes the invitation to the
 * AnswerSurveyListener given at construction; computer rows show only the name.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.survey.DeviceType;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; SURVEY_HYBRID also serves as the fallback for any device type other than
     * the two matched explicitly.
     */
    private static final int SURVEY_MOBILE = 0;
    private static final int SURVEY_COMPUTER = 1;
    private static final int SURVEY_HYBRID = 2;

    private final List<SurveyInvitation> surveyInvitationList = new ArrayList<>();

    private final AnswerSurveyListener answerSurveyListener;

    public SurveyAdapter(AnswerSurveyListener answerSurveyListener) {
        this.answerSurveyListener = answerSurveyListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case SURVEY_MOBILE:
                View v = inflater.inflate(R.layout.list_item_survey_mobile, parent, false);
                holder = new SurveyMobileViewHolder(v);
                break;
            case SURVEY_COMPUTER:
                View vComputer = inflater.inflate(R.layout.list_item_survey_computer, parent, false);
                holder = new SurveyComputerViewHolder(vComputer);
                break;
            // Every code besides mobile and computer gets the hybrid layout, matching the fallback
            // in getItemViewType.
            default:
                View vHybrid = inflater.inflate(R.layout.list_item_survey_hybrid, parent, false);
                holder = new SurveyHybridViewHolder(vHybrid);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurveyInvitation invitation = surveyInvitationList.get(position);
        // getItemViewType only returns the three codes, so each cast here matches the holder class
        // created for that code in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case SURVEY_MOBILE:
                SurveyMobileViewHolder mobileViewHolder = (SurveyMobileViewHolder) holder;
                mobileViewHolder.bindSurvey(invitation);
                break;
            case SURVEY_COMPUTER:
                SurveyComputerViewHolder computerViewHolder = (SurveyComputerViewHolder) holder;
                computerViewHolder.bindSurvey(invitation);
                break;
            case SURVEY_HYBRID:
                SurveyHybridViewHolder hybridViewHolder = (SurveyHybridViewHolder) holder;
                hybridViewHolder.bindSurvey(invitation);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return surveyInvitationList.size();
    }

    /**
     * Appends to the current invitations without notifying RecyclerView; to replace the list, call
     * clearAll first and notify the adapter afterwards. Accepts lists of any SurveyInvitation
     * subtype.
     */
    public void setList(List<? extends SurveyInvitation> surveyInvitationList) {
        this.surveyInvitationList.addAll(surveyInvitationList);
    }

    public void clearAll() {
        this.surveyInvitationList.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // MOBILE_OPTIMIZED gives SURVEY_MOBILE, COMPUTER gives SURVEY_COMPUTER, and every other
        // value, null included, gives SURVEY_HYBRID.
        SurveyInvitation invitation = surveyInvitationList.get(position);
        return (invitation.getDeviceType() == DeviceType.MOBILE_OPTIMIZED) ?
                SURVEY_MOBILE :
                (invitation.getDeviceType() == DeviceType.COMPUTER) ? SURVEY_COMPUTER : SURVEY_HYBRID;

    }

    /**
     * Row for invitations that are neither mobile-optimized nor computer.
     */
    private class SurveyHybridViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewName;
        private final Button answerSurveyButton;

        SurveyHybridViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.survey_name);
            answerSurveyButton = itemView.findViewById(R.id.answer_survey_button);
        }

        void bindSurvey(SurveyInvitation surveyInvitation) {
            textViewName.setText(surveyInvitation.getName());
            // Setting the listener on every bind replaces the one left by a previous invitation
            // when the row is recycled.
            answerSurveyButton.setOnClickListener(v -> answerSurveyListener.clickAnswerSurvey(surveyInvitation));
        }
    }

    /**
     * Has no answer button, so computer invitations cannot be answered from this list.
     */
    private class SurveyComputerViewHolder extends RecyclerView.ViewHolder {
        private final TextView textViewName;

        SurveyComputerViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.survey_name);
        }

        void bindSurvey(SurveyInvitation surveyInvitation) {
            textViewName.setText(surveyInvitation.getName());
        }
    }

    private class SurveyMobileViewHolder extends RecyclerView.ViewHolder {
        private final TextView textViewName;
        private final Button answerSurveyButton;

        SurveyMobileViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.survey_name);
            answerSurveyButton = itemView.findViewById(R.id.answer_survey_button);
        }

        void bindSurvey(SurveyInvitation surveyInvitation) {
            textViewName.setText(surveyInvitation.getName());
            answerSurveyButton.setOnClickListener(v -> answerSurveyListener.clickAnswerSurvey(surveyInvitation));

        }
    }

    /**
     * Invoked with the invitation whose answer button was tapped.
     */
    public interface AnswerSurveyListener {
        void clickAnswerSurvey(SurveyInvitation invitation);
    }
}
