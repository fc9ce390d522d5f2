/*
 * Builds a support-message request body from a positional string array: subject at index 0, a
 * second part at index 1 and the message text at index 2.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.requests.SupportMessageBody;

import javax.inject.Inject;

public class SupportMessageDataMapper implements DataMapper<String[], SupportMessageBody> {

    @Inject
    public SupportMessageDataMapper() {
    }


    @Override
    public SupportMessageBody map(String[] supportInfo) {
        // The array must hold at least three elements, or an ArrayIndexOutOfBoundsException is
        // thrown.
        String subject = supportInfo[0];
        String domain = supportInfo[1];
        String correctedMessage = supportInfo[2];

        // When the second part is non-empty it is appended after a colon. For example, "Billing"
        // and "app" give "Billing:app". A null or empty value leaves the subject alone.
        if (domain != null && !domain.isEmpty()) {
            String supportContact = subject + ":" + domain;
            return new SupportMessageBody(supportContact, correctedMessage);
        }

        return new SupportMessageBody(subject, correctedMessage);
    }

}
