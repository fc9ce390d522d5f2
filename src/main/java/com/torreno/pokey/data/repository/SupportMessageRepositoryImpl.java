/*
 * Sends a support message. The three text fields are packed into an array, mapped to a
 * SupportMessageBody and posted through the private cloud data store. The HTTP outcome is then
 * reduced to a Boolean.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper;
import com.torreno.pokey.data.requests.SupportMessageBody;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;

import io.reactivex.Observable;

import retrofit2.Response;

public class SupportMessageRepositoryImpl implements SupportMessageRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    /**
     * Held by its DataMapper interface type, although the constructor takes a
     * SupportMessageDataMapper.
     */
    private DataMapper<String[], SupportMessageBody> dataMapper;

    public SupportMessageRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                        SupportMessageDataMapper supportMessageDataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.dataMapper = supportMessageDataMapper;
    }

    @Override
    public Observable<Boolean> sendSupportMessage(String subject, String subSubject, String message) {
        // Order matters: the mapper receives subject, sub-subject and message at indexes 0, 1 and
        // 2.
        String[] params = {subject, subSubject, message};

        // Emits true for a 2xx status, per Retrofit's Response.isSuccessful, and false for any
        // other status, so a non-2xx reply arrives as a value rather than as an error.
        return privateCloudDataStore.sendSupportMessage(dataMapper.map(params))
                .map(Response::isSuccessful);
    }
}
