/*
 * Sends the stored advertising id for the current panelist, checking two conditions before the
 * request is built.
 */
package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.exceptions.UserNotLoggedException
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class SendAdvertisingIdUseCase @Inject constructor(private val userAuthRepository: UserAuthRepository,
                               private val userRepository: UserRepository,
                               private val advertisingInfoRepository: AdvertisingInfoRepository) {

    @Throws(IOException::class)
    fun execute(): Observable<Response<String>> {
        // Both checks throw synchronously from execute, before any Observable exists, so callers
        // must catch them as well as handle stream errors.
        if (!userAuthRepository.isLogin()) {
            throw UserNotLoggedException()
        }

        // When the repository reports no update is needed, a bare IOException is thrown instead of
        // returning an empty stream.
        if(!advertisingInfoRepository.shouldUpdateMaid()) {
            throw IOException()
        }

        return advertisingInfoRepository.sendAdvertisingId(userRepository.panelistId)
    }
}
