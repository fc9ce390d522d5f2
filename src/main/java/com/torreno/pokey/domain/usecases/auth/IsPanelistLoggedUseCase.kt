/*
 * Reports whether a panelist is logged in by delegating directly to the auth repository's isLogin
 * check.
 */
package com.torreno.pokey.domain.usecases.auth

import com.torreno.pokey.domain.repositories.UserAuthRepository

import javax.inject.Inject

class IsPanelistLoggedUseCase @Inject constructor(private val userAuthRepository: UserAuthRepository) {

    fun execute() : Boolean{
        return userAuthRepository.isLogin()
    }
}
