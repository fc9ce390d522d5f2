/*
 * Looks up an atlas information URL in remote config, keyed by the panelist's locale lowercased
 * with the device's default locale (for example "ES" becomes "es"). The lookup runs when get() is
 * called, and the Flowable emits that one value.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetMoreInfoAtlasUrlUseCase {

    private final RemoteConfigRepository remoteConfigRepository;
    private final UserRepository userRepository;

    @Inject
    public GetMoreInfoAtlasUrlUseCase(UserRepository userRepository, RemoteConfigRepository remoteConfigRepository) {
        this.userRepository = userRepository;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    public Flowable<String> get() {
        return Flowable.just(remoteConfigRepository.getAtlasUrl(userRepository.getLocalePanelist().toLowerCase()));
    }
}
