// Stand-in for com.quatera.pokey.request.RequestDispatcher, the premium meter's client for its own
// backend, which is not in the tree. There is no such backend here: every request is dropped
// unsent, so nothing the meter stores changes.
package com.quatera.pokey.request;

import android.content.Context;

import com.quatera.pokey.TrackerEventListener;

public class RequestDispatcher {

    public RequestDispatcher(Context context, TrackerEventListener listener) {
    }

    public void getKenshiInAppSettings() {
    }

    public void getParticipantInfo() {
    }

    public void acceptPrivacyAgreement() {
    }

    public void getKenshiRulesUrl() {
    }

    public void getScreenshottingSettings() {
    }

    public void getTrackerConfig() {
    }

    public void postSensicKeepAlive(String p, String pId, String panelUserId, String hhId, String uId,
                                    String origin, Context context) {
    }
}
