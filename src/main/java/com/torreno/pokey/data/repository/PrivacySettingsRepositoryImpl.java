/*
 * Serves partner privacy consent. Reads and updates of consents go through the private cloud data
 * store, and PartnerPrivacyDataMapper turns domain settings into request data and responses back
 * into domain lists. The two URL builders assemble https web-view addresses from the environment
 * host and session tokens held by LocalDataStore. No state is shared between calls beyond the
 * three collaborators passed to the constructor.
 */
package com.torreno.pokey.data.repository;

import android.net.Uri;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper;
import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;

import io.reactivex.Flowable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

public class PrivacySettingsRepositoryImpl implements PrivacySettingsRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    private PartnerPrivacyDataMapper partnerPrivacyDataMapper;
    private LocalDataStore localDataStore;

    public PrivacySettingsRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                         PartnerPrivacyDataMapper partnerPrivacyDataMapper,
                                         LocalDataStore localDataStore) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.partnerPrivacyDataMapper = partnerPrivacyDataMapper;
        this.localDataStore = localDataStore;
    }

    @Override
    public Flowable<Boolean> updateGeneralConsent(String panelistId,
                                                  PartnerPrivacySetting partnerPrivacySetting) {
        // The setting is mapped to its data form before the call, and the returned Flowable emits
        // whatever Boolean the data store reports.
        return privateCloudDataStore.updateGeneralConsent(panelistId,
                partnerPrivacyDataMapper.map(partnerPrivacySetting));
    }

    @Override
    public Flowable<Boolean> updateFacebookConsent(String panelistId,
                                                   PartnerPrivacySetting partnerPrivacySetting) {
        // Same path as the general consent update, but the mapped setting goes to the data store's
        // Facebook consent call.
        return privateCloudDataStore.updateFacebookConsent(panelistId,
                partnerPrivacyDataMapper.map(partnerPrivacySetting));
    }

    @Override
    public Flowable<List<PartnerPrivacySetting>> getPrivacySettings(String panelistId) {
        // Each emitted response is turned into a list of domain settings by the mapper; this
        // method keeps no cache of earlier results.
        return privateCloudDataStore.getPrivacySettings(panelistId).map(response -> partnerPrivacyDataMapper.map(response));
    }

    @Override
    public String getDashboardWebViewUrl(String shop, String panelistId) {
        Uri.Builder builder = new Uri.Builder();
        // The path is the shop followed by "privacy-settings", and Uri.Builder percent-encodes
        // each path segment and query value as it appends them.
        builder.scheme("https")
                .authority(localDataStore.getEnvironment())
                .appendPath(shop)
                .appendPath("privacy-settings")
                .appendQueryParameter("jsessionid", localDataStore.getJSessionIdToken(false))
                .appendQueryParameter("awselb", localDataStore.getAwsElbToken(false))
                .appendQueryParameter("panelistId", panelistId);
        return builder.build().toString();
    }

    @Override
    public String getDetailWebViewUrl(String partnerUrl, String panelistId) {
        Uri.Builder builder = new Uri.Builder();
        // substring(1) drops the first character of partnerUrl, so partnerUrl must be non-empty or
        // a StringIndexOutOfBoundsException is thrown; appendPath encodes the rest as one segment,
        // so any inner slash becomes %2F.
        builder.scheme("https")
                .authority(localDataStore.getEnvironment())
                .appendPath(partnerUrl.substring(1))
                .appendQueryParameter("jsessionid", localDataStore.getJSessionIdToken(false))
                .appendQueryParameter("awselb", localDataStore.getAwsElbToken(false))
                .appendQueryParameter("panelistId", panelistId);

        try {
            // Decoding the built string restores the escaped characters, for example %2F back to a
            // slash, so the partner path reads as several segments again; new URL then checks that
            // the decoded text parses as a URL.
            URL url = new URL(URLDecoder.decode(builder.build().toString(), "UTF-8"));
            return url.toString();
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If decoding or parsing fails, the still-encoded string is returned, so callers get the
        // encoded form rather than an exception.
        return builder.build().toString();
    }
}
