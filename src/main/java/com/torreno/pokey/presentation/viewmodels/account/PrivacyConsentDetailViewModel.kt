/*
 * Exposes privacy web view addresses from the injected use case: the dashboard URL is read once at
 * construction, while detail URLs are built per path on each call.
 */
package com.torreno.pokey.presentation.viewmodels.account

import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel

import javax.inject.Inject

class PrivacyConsentDetailViewModel @Inject constructor(
    private val getPrivacyWebViewUrl: GetPrivacyWebViewUrlUseCase
): CommonViewModel() {
    val dashboardWebViewUrl: String = getPrivacyWebViewUrl.getDashboardUrl()

    fun detailWebViewUrl(path: String): String = getPrivacyWebViewUrl.getDetailUrl(path)
}
