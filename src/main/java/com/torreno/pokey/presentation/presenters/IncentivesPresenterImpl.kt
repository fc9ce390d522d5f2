/*
 * Presents the incentives screen. loadPanelistInfo asks the use case for the logged-in panelist,
 * and its success callback stores the result, shows the formatted points and picks a logo from the
 * shop code. The shop-view event is tracked as soon as the request starts, without waiting for the
 * result. A click on layout_korus opens the user history and tracks that click. onDestroyView
 * clears the panelist use case and onDestroy disposes it.
 */
package com.torreno.pokey.presentation.presenters

import android.view.View
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.IncentivesPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView

class IncentivesPresenterImpl(
    private val view: IncentivesView,
    private val getLoggedInPanelistUseCase: UseCase<PanelistUi, GetLoggedInPanelistUseCase.Params?>,
    private val trackEventUseCase: TrackEventUseCase
) : IncentivesPresenter {

    /**
     * Set only in the success callback, so reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var panelist: PanelistUi

    override fun loadPanelistInfo() {
        getLoggedInPanelistUseCase.execute(
            object : CallbackWrapper<PanelistUi>(view) {
                override fun onSuccess(retrieved: PanelistUi) {
                    panelist = retrieved
                    // The callback's own view reference is used here, not the presenter's
                    (view as IncentivesView).setKorusAmount(PresentationUtils.formatPoints(retrieved.points))
                    setLorvitecLogo(retrieved.shop)
                }
            },
            GetLoggedInPanelistUseCase.Params.forLoggedUser(false)
        )
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("shopView", null))
    }

    private fun setLorvitecLogo(shop: String?) {
        // Only the exact codes DE and CH get the German logo. Any other value, including null or a
        // lowercase code, falls back to the normal logo.
        if (shop == "DE" || shop == "CH") {
            view.setGermanLogo()
        } else {
            view.setNormalLogo()
        }
    }

    override fun onDestroy() {
        getLoggedInPanelistUseCase.dispose()
    }

    override fun onDestroyView() {
        getLoggedInPanelistUseCase.clear()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_korus -> openHistoryActivity()
        }
    }

    private fun openHistoryActivity() {
        view.openUserHistoryActivity()
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickHeaderShells", null))
    }
}
