/*
 * Forwards analytics events and user properties to Firebase Analytics, whose shared instance is
 * looked up once from the given context at construction.
 */
package com.torreno.pokey.data.repository;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torreno.pokey.domain.repositories.AnalyticRepository;

/**
 * Implementation of {@link AnalyticRepository}
 */
public class AnalyticRepositoryImpl implements AnalyticRepository {

    private FirebaseAnalytics mFirebaseAnalytics;

    public AnalyticRepositoryImpl(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void trackEvent(String event, Bundle bundle) {
        // The bundle is passed through unchanged as the event's parameters.
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void setUserProperty(String name, String value) {
        mFirebaseAnalytics.setUserProperty(name, value);
    }
}
