/*
 * Builds domain IncentiveFeedback objects from the approved entries of an
 * IncentiveFeedbackResponse, copying each field and converting replies through mapReplies.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.feedback.FeedbackEntity;
import com.torreno.pokey.data.entity.feedback.ReplyFeedbackEntity;
import com.torreno.pokey.data.responses.IncentiveFeedbackResponse;
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback;
import com.torreno.pokey.domain.model.feedbacks.ReplyFeedback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackDataMapper implements DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>>{

    @Inject
    public FeedbackDataMapper() {}

    @Override
    public List<IncentiveFeedback> map(IncentiveFeedbackResponse data) {
        List<IncentiveFeedback> result = new ArrayList<>();
        // A single builder is reused; because every field is set on each pass, no field value
        // carries over between entities.
        IncentiveFeedback.Companion.Builder builder = new IncentiveFeedback.Companion.Builder();
        // Only getApproved() is read; entries keep their response order, and a null approved list
        // throws NullPointerException.
        for(FeedbackEntity entity : data.getApproved()){
            builder.id(entity.getId())
                .authorId(entity.getAuthorId())
                .authorType(entity.getAuthorType())
                .country(entity.getCountry())
                .createdAt(entity.getCreatedAt())
                .incentiveId(entity.getIncentiveId())
                .lastModified(entity.getLastModified())
                .locale(entity.getLocale())
                .nickname(entity.getNickname())
                .replies(mapReplies(entity.getReplies()))
                .score(entity.getScore())
                .state(entity.getState())
                .text(entity.getText())
                .title(entity.getTitle());

            result.add(builder.build());
        }
        return result;
    }

    /**
     * A null reply list yields an empty list rather than null. For example, null and a three-reply
     * list give 0 and 3 ReplyFeedback items, each keeping its timestamp and text.
     */
    private List<ReplyFeedback> mapReplies(List<ReplyFeedbackEntity> repliesEntity){
        List<ReplyFeedback> replies = new ArrayList<>();

        if(repliesEntity != null){
            for(ReplyFeedbackEntity replyEntity : repliesEntity){
                replies.add(new ReplyFeedback(replyEntity.getTimestamp(), replyEntity.getText()));
            }
        }
        return replies;
    }
}
