/*
 * Loads the panelist's survey invitations into a fragment and opens a chosen survey's first link
 * as a view intent. Each outcome is logged through trackEventUseCase. getSurveys runs the use case
 * with null params and toggles the empty view and badge from the result. Errors go through
 * handleGetSurveyError, which maps a few HTTP status codes to messages. onDestroyView clears the
 * use case and onDestroy disposes it.
 */
package com.torreno.pokey.presentation.presenters

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.model.incentive.Link
import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.domain.presenters.SurveyPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView

import retrofit2.HttpException

class SurveyPresenterImpl(private val view: SurveyFragmentView,
						  private val getSurveysUseCase: UseCase<List<SurveyInvitation>, Void>,
						  val trackEventUseCase: TrackEventUseCase) : SurveyPresenter {

	override fun getSurveys() {
		view.showProgress()

		// Params are null because the use case's parameter type is Void.
		getSurveysUseCase.execute(object : CallbackWrapper<List<SurveyInvitation>>(view) {
			override fun onSuccess(listSurveyInvitation: List<SurveyInvitation>) {
				view as SurveyFragmentView
				// An empty list shows the empty view, hides the badge and logs
				// "withoutSurveyView". Otherwise the list is loaded, the badge is shown and
				// "surveyView" is logged.
				if (listSurveyInvitation.isEmpty()) {
					view.showEmptyView()
					view.hideSurveyBadge()
					trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("withoutSurveyView", null))
				} else {
					view.hideEmptyView()
					view.loadSurveysSuccess(listSurveyInvitation)
					view.showSurveyBadge()
					trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("surveyView", null))
				}
			}

			override fun onError(e: Throwable) {
				// The base error handling runs first, then progress is hidden and a code-specific
				// message is shown.
				super.onError(e)
				e.handleGetSurveyError()
				e.printStackTrace()

			}

		}, null)

	}

	/**
	 * Declared inside the class so that it can reach view. Only HTTP 401, 403 and 404 show a
	 * message; other codes and non-HTTP errors only hide progress.
	 */
	fun Throwable.handleGetSurveyError() {
		view.hideProgress()
		if (this is HttpException) {
			when (this.code()) {
				401 -> view.showLorvitecMessage("Unauthenticated + 401", R.drawable.ic_error)
				403 -> view.showLorvitecMessage("Unauthorized + 403", R.drawable.ic_error)
				404 -> view.showLorvitecMessage("Return no data and 404 when the panelist is not found. + 404", R.drawable.ic_error)
			}
		}
	}

	override fun openSurvey(survey: SurveyInvitation) {
		// Only the first link is used; for example, with two links, index 0 is opened.
		if (!survey.links.isEmpty()) {
			val link = survey.links[0]
			val href = (link as Link).href

			if (!href.isBlank()) {
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href))
				view.openSurveyWebView(intent)
				var bundle = Bundle();
				// The bundle records which case occurred, not the URL itself.
				bundle.putString("surveyUrl","notEmpty")
				trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPendingSurvey", bundle))
			} else {
				view.showLorvitecMessage("Url Survey bad format: " + href , R.drawable.ic_error)
				var bundle = Bundle();
				bundle.putString("surveyUrl","emptyUrl")
				trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPendingSurvey", bundle))
			}
		} else {
			// No links at all is logged with "emptyLinks", as distinct from a blank href, which is
			// logged with "emptyUrl".
			view.showLorvitecMessage("Don't exist links to this survey", R.drawable.ic_error)
			var bundle = Bundle();
			bundle.putString("surveyUrl","emptyLinks")
			trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPendingSurvey", bundle))
		}
	}

	override fun onDestroy() {
		getSurveysUseCase.dispose()

	}

	override fun onDestroyView() {
		// Clears work when the fragment's view goes away, so the use case stays usable; dispose is
		// left for onDestroy.
		getSurveysUseCase.clear()
	}
}
