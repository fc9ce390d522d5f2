/*
 * Maps the launch action in the start parameters to a screen and, for the dashboard, to the tab to
 * select. PresenterUseCase receives the IO and UI executors. task switches on the action, and the
 * premium and Atlas destinations are gated by synchronous repository checks. Unhandled actions and
 * failed gates both fall back to AppScreen.DEFAULT.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.PresenterUseCase
import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.PremiumRepository
import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI

import javax.inject.Inject

class GetStartScreenUseCase @Inject constructor(
    executorThread: ExecutorIO,
    uiThread: ExecutorUI,

    private val premiumRepository: PremiumRepository,
    private val atlasRepository: AtlasRepository): PresenterUseCase<StartScreen, StartScreenParams>(executorThread, uiThread){

    override fun task(params: StartScreenParams): StartScreen {

        // let only names the value. A null action matches no branch, reaches else and yields
        // DEFAULT.
        params.extras.action.let { action->
            when (action) {
                StartAction.WKP_TRACKER_START_APP -> {
                    return StartScreen(AppScreen.PREMIUM_ACTIVITY_FROM_WKP)
                }
                StartAction.OPEN_URL -> {
                    // The URL is passed on unchanged and may be null; no tab is set.
                    return StartScreen(AppScreen.BROWSER, null, params.extras.url )
                }
                StartAction.OPEN_TAB_SHOP -> {
                    return StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.SHOP)
                }
                StartAction.OPEN_TAB_SURVEY, StartAction.DEEP_LINK_TAB_SURVEY -> {
                    return StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.SURVEY)
                }
                StartAction.OPEN_TAB_PREMIUM, StartAction.DEEP_LINK_TAB_PREMIUM -> {

                    // Both the tab action and its deep-link form go through the membership gate,
                    // so a user who fails it gets DEFAULT instead of the premium tab.
                    return if (isPremiumTap(params.panelistId, params.membership)) {
                        StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.PREMIUM)
                    } else {
                        StartScreen(AppScreen.DEFAULT)
                    }
                }
                StartAction.OPEN_TAB_ACCOUNT -> {
                    return StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.ACCOUNT)
                }

                StartAction.OPEN_PREMIUM_CONFIG -> {
                    return if (isPremiumTap(params.panelistId, params.membership)) {
                        StartScreen(AppScreen.PREMIUM_ACTIVITY)
                    } else {
                        StartScreen(AppScreen.DEFAULT)
                    }
                }

                StartAction.OPEN_ATLAS_CONFIG, StartAction.DEEP_LINK_ATLAS_CONFIG -> {
                    return if (isAtlas(params.panelistId)) {
                        StartScreen(AppScreen.ATLAS_ACTIVITY)
                    } else {
                        StartScreen(AppScreen.DEFAULT)
                    }
                }

                else -> {
                    return StartScreen(AppScreen.DEFAULT)
                }
            }
        }
    }

    /**
     * Any exception from the repository counts as not enabled. A null result also gives false,
     * because null never equals ENABLED.
     */
    private fun isAtlas(panelistId: String) : Boolean {
        return try {
            val status = atlasRepository.getSynAtlasStatus(panelistId)
            status?.status == AtlasStatus.ENABLED
        } catch (error : Exception) {
            false
        }
    }


    private fun isPremiumTap(panelistId: String, membership: String) : Boolean {

        // PREMIUM and METER pass without a repository call; only PREMIUM_CANDIDATE queries the
        // remote premium state.
        when(membership) {
            "PREMIUM", "METER" -> {
                return true
            }
            "PREMIUM_CANDIDATE" -> {

                val premiumDTO = premiumRepository.getSynRemotePremiumState(panelistId)
                // A candidate passes only with status ACCEPTED or NOT_INIT, and a null result
                // fails both comparisons. Unlike isAtlas, exceptions here are not caught and leave
                // task.
                if (premiumDTO?.status != "ACCEPTED" && premiumDTO?.status != "NOT_INIT") {
                    return false
                } else {
                    return true
                }
            }
            else -> {
                return false
            }
        }
    }
}
