/*
 * Loads draw incentives into the draws view and shows on-screen messages for some HTTP error codes
 * from that load. It opens the winners page from a URL fetched on demand, and tracks the tab view
 * and item clicks. A load always reaches the view in one of two ways: an empty view, or the list
 * followed by the results view. The draws use case is cleared when the view is destroyed and
 * disposed when the presenter is destroyed.
 */
package com.torreno.pokey.presentation.presenters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.DrawsPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView
import retrofit2.HttpException

class DrawsPresenterImpl (private val view: DrawsView, private val getDrawsUseCase: UseCase<List<IncentiveItem>, Void?>, private val getWinnersDrawUrl: UseCase<String, Void?>, private val trackEventUseCase: TrackEventUseCase
) : DrawsPresenter {
    override fun loadDraws() {
        getDrawsUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onError(throwable: Throwable) {
                // The base error handling runs first, and then any message for the status code is
                // added on top.
                super.onError(throwable)
                handleGetDrawsError(throwable)
            }

            override fun onSuccess(listDonations: List<IncentiveItem>) {
                val drawsView = view as DrawsView
                // An empty list shows the empty view. Otherwise the list is loaded before the
                // results view is shown.
                if (listDonations.isEmpty()) drawsView.showEmptyView()
                else{
                    drawsView.loadDonationsSuccess( listDonations )
                    drawsView.showResultsView()
                }
            }
        }, null)
        // Sent right after the load request starts, whatever the load's outcome.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("drawsTabView",null))

    }

    private fun handleGetDrawsError(throwable: Throwable) {
        // Only an HttpException with code 400, 404 or 409 shows a message. Other codes and other
        // throwables get only the base handling.
        if (throwable is HttpException){
            when (throwable.code()){
                400 -> view.showLorvitecMessage(" bad request error in case of any query parameter is missed or a type mismatch is detected. + 400", R.drawable.ic_error)
                404 -> view.showLorvitecMessage("no locale found matching the locale and/or category parameters sent + 404", R.drawable.ic_error)
                409 -> view.showLorvitecMessage("A conflict has occurred, this panelist cannot perform this action.. + 409", R.drawable.ic_error)
            }
        }
    }

    override fun clickShowWinners() {
        getWinnersDrawUrl.execute(object : CallbackWrapper<String>(view){
            override fun onSuccess(url: String) {
                val drawsView = view as DrawsView
                // The fetched string is parsed as it is into an ACTION_VIEW intent, and the view
                // starts that intent.
                drawsView.startWinnersDrawWebView( Intent( Intent.ACTION_VIEW, Uri.parse(url) ) )
            }
        },null)
    }

    override fun onDestroy() {
        getDrawsUseCase.dispose()
    }

    override fun onDestroyView() {
        // Only clears the draws use case when the view goes away, and onDestroy disposes it.
        getDrawsUseCase.clear()
    }

    override fun trackIncentiveItemSelected(incentiveItem: IncentiveItem) {
        // The clicked item's id goes into the event bundle under "item_id".
        trackEventUseCase.trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent("clickIncentivePDraw"
                        , Bundle().apply { putString("item_id", incentiveItem.id) }
                )
        )
    }
}
