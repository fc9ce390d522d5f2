/*
 * Logs the panelist out, with the same sequence written twice: once as a synchronous task run
 * through the PresenterUseCase executors, and once as a suspending execute that switches to the IO
 * dispatcher. Each version clears search history and banners first, then asks the auth repository
 * to log out. Only when that logout reports success are the tracker stopped and reset and scopesi
 * stopped. The logout result is returned either way.
 */
package com.torreno.pokey.domain.usecases.auth

import com.torreno.pokey.domain.PresenterUseCase
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.BannerRepository
import com.torreno.pokey.domain.repositories.SearchHistoryRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogOutUseCaseKt @Inject constructor (executorThread: ExecutorIO, uiThread: ExecutorUI,
                                           private val userAuthRepository: UserAuthRepository,
                                           private val searchHistoryRepository: SearchHistoryRepository,
                                           private val bannerRepository: BannerRepository,
                                           private val atlasRepository: AtlasRepository,
                                           private val userRepository: UserRepository):PresenterUseCase<Boolean, Unit>(executorThread, uiThread) {

    override fun task(params: Unit): Boolean {
        searchHistoryRepository.deleteAll()
        bannerRepository.resetBanners()
        userAuthRepository.logOutPanelistSync()
            .apply {
                // History and banners were already cleared before this check, so they stay cleared
                // even when the logout returns false.
                if (this) {
                    stopMeter()
                    atlasRepository.stopScopesi(userRepository.panelistId, userRepository.shopPanelist)
            }
            return this
        }
    }

    private fun stopMeter() {
        // The tracker is told to stop tracking while its preference stays enabled, and then the
        // shared instance is reset.
        TrackerManager.getInstance().stopTrackingButKeepPreferenceEnabled(101)
        TrackerManager.getInstance().resetTrackerInstance()
    }

    suspend fun execute():Boolean = withContext( Dispatchers.IO) {
        searchHistoryRepository.deleteAll()
        bannerRepository.resetBanners()
        userAuthRepository.logOutPanelistSync()
            .apply {
                if (this) {
                    stopMeter()
                    atlasRepository.stopScopesi(userRepository.panelistId, userRepository.shopPanelist)
                }
                // This returns from the withContext block, not from the enclosing function, so the
                // logout result becomes the value of execute.
                return@withContext this
            }
    }
}
