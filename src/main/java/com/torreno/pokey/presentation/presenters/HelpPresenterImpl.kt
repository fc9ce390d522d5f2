/*
 * Handles the help screen's links. Four of them ask a use case for a URL and, on success, open the
 * matching screen on the HelpView. The contact link builds its URL locally from the user
 * repository and the local data store. Every click also records an analytics event through
 * TrackEventUseCase, sent right after the request is started rather than after the URL arrives.
 * onDestroy disposes the four URL use cases.
 */
package com.torreno.pokey.presentation.presenters

import android.net.Uri
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.HelpPresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView
import java.util.Locale

class HelpPresenterImpl(private val view: HelpView,
                        private val getAboutUsUrlUseCase: GetAboutUsUrlUseCase,
                        private val getHelpCenterUrlUseCase: GetHelpCenterUrlUseCase,
                        private val getPrivacyPolicyUrlUseCase: GetPrivacyPolicyUrlUseCase,
                        private val getGeneralConditionsUrlUseCase: GetGeneralConditionsUrlUseCase,
                        private val localDataStore: LocalDataStore,
                        private val userRepository: UserRepository,
                        private val trackEventUseCase: TrackEventUseCase) : HelpPresenter {

    override fun clickHelpCenter() {
        // The help center is the only URL request that passes parameters, always for the shop code
        // "es"; the other three pass null.
        getHelpCenterUrlUseCase.execute(object : CallbackWrapper<String>(view) {
            override fun onSuccess(url: String) {
                (view as HelpView).run {
                    openHelpCenterActivity(url)
                }
            }
        }, GetHelpCenterUrlUseCase.Params.shop("es"))
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickHelpCenter", null))
    }

    override fun clickPrivacyPolicy() {
        getPrivacyPolicyUrlUseCase.execute(object : CallbackWrapper<String>(view) {
            override fun onSuccess(url: String) {
                (view as HelpView).run {
                    openPrivacyPolicy(url)
                }
            }
        }, null)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPrivacy", null))
    }

    override fun clickGeneralConditions() {
        getGeneralConditionsUrlUseCase.execute(object : CallbackWrapper<String>(view) {
            override fun onSuccess(url: String) {
                (view as HelpView).run {
                    openGeneralConditionsActivity(url)
                }
            }
        }, null)

        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickGeneralConditions", null))
    }

    override fun clickAboutLorvitec() {
        getAboutUsUrlUseCase.execute(object : CallbackWrapper<String>(view) {
            override fun onSuccess(url: String) {
                (view as HelpView).run {
                    openAboutLorvitecActivity(url)
                }
            }
        }, null)

        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickAbout", null))
    }

    override fun clickContact() {
        val shopPanelist = userRepository.shopPanelist
        val panelistId = userRepository.panelistId
        // Both tokens are read with the argument false and end up as the jsessionid and awselb
        // query parameters.
        val jSessionId = localDataStore.getJSessionIdToken(false)
        val awsEld = localDataStore.getAwsElbToken(false)

        val builder = Uri.Builder()
        builder.scheme("https")
                .authority(localDataStore.getEnvironment())
                .appendPath(shopPanelist.lowercase(Locale.ROOT))
                .appendPath("contact")
                .appendPath("mobile")
                .appendQueryParameter("jsessionid", jSessionId)
                .appendQueryParameter("awselb", awsEld)
                .appendQueryParameter("panelistId", panelistId)
                .appendQueryParameter("os", "android")

        val contactUri = builder.build()

        // The form opens at once with the built Uri; unlike the other links, there is no
        // asynchronous step or error callback.
        view.openContactForm(contactUri)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("contactView", null))
    }

    /**
     * Only the four URL use cases are disposed, since the contact flow holds no subscription.
     */
    override fun onDestroy() {
        getPrivacyPolicyUrlUseCase.dispose()
        getAboutUsUrlUseCase.dispose()
        getHelpCenterUrlUseCase.dispose()
        getGeneralConditionsUrlUseCase.dispose()
    }
}
