/*
 * Sends a password change for the stored panelist id and emits the HTTP status code the
 * repository's response carries. When that code is 204, the new password is also saved locally
 * before the code reaches the caller.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.data.requests.ChangePasswordBody;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class ChangePasswordUseCase {
    private final UserRepository userRepository;
    /**
     * Builds the request body from the three-element array put together in sendRequest, so it
     * depends on that element order.
     */
    private DataMapper<String[], ChangePasswordBody> changePasswordBodyMapper;

    @Inject
    public ChangePasswordUseCase(UserRepository userRepository, ChangePasswordBodyMapper changePasswordBodyMapper) {
        this.changePasswordBodyMapper = changePasswordBodyMapper;
        this.userRepository = userRepository;
    }

    public Flowable<Integer> sendRequest(String currentPassword, String newPassword) {
        // The new password fills both the second and the third slot, so the mapper gets the
        // current password, then the new one, then its repeat.
        String[] passwords = {currentPassword, newPassword, newPassword};
        return userRepository.changePassword(userRepository.getPanelistId(), changePasswordBodyMapper.map(passwords))
                .map(response -> {
                    if (response.code() == 204) {
                        // La contraseña ha cambiado en el servidor OK -> guardar la contraseña en local
                        userRepository.savePassword(newPassword);
                    }
                    // Any other code, such as 400, is passed on without touching the stored
                    // password.
                    return response.code();
                });
    }
}
