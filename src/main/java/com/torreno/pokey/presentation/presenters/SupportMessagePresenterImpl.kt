/*
 * Connects a support-message screen to two use cases: one loads the sub-subjects for a chosen
 * subject and one sends the message. Each use-case call first shows progress, then updates the
 * view from a CallbackWrapper callback. The text watcher, click listener and subject-picker
 * methods only pass input through to the view. onStop clears pending work in both use cases and
 * onDestroy disposes them.
 */
package com.torreno.pokey.presentation.presenters

import android.text.Editable
import android.view.View

import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.exceptions.SupportMessageFieldsNull
import com.torreno.pokey.domain.model.events.Event
import com.torreno.pokey.domain.presenters.SupportMessagePresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView

class SupportMessagePresenterImpl(private var view: SupportMessageView,
                                  private val sendSupportMessageUseCase: SendSupportMessageUseCase,
                                  private val selectSubjectSupportMessageUseCase: SelectSubjectSupportMessageUseCase,
                                  private val userRepository: UserRepository) : SupportMessagePresenter {

	/**
	 * Subject indices that setSubjectSelected compares against `which` to decide which sub-subject
	 * selector to show.
	 */
	companion object {
		const val SURVEY_SUBJECT = 2
		const val GIFT_SUBJECT = 3
	}

	override fun afterTextChanged(editable: Editable?) {
		super.afterTextChanged(editable)
	}

	override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
		super.beforeTextChanged(sequence, start, count, after)
	}

	override fun initView() {
		view.initView()
	}


	override fun setInitialTitle() {
		val panelist = userRepository.getLocalPanelist()
		// If there is no local panelist, the title is set to an empty name.
		view.setInitialTitle(panelist?.name ?: "")
	}

	override fun clickSelectSubject() {
		view.openSubjectDialog()
	}

	/**
	 * The subject is set on the view before the lookup finishes. For example, which=2 with a
	 * non-empty result fills the list and shows the survey selector. which=5 with a non-empty
	 * result, or any subject with an empty result, hides the sub-subject field.
	 */
	override fun setSubjectSelected(which: Int) {
		view.showProgress()
		view.setSubject(which)
		selectSubjectSupportMessageUseCase.execute(object : CallbackWrapper<List<Event>>(view) {
			override fun onSuccess(responseList: List<Event>) {
				view as SupportMessageView
				view.hideProgress()
				if (responseList.isEmpty()) {
					view.hideSubSubject()
				} else {
					view.setSubSubjectList(responseList.map { it.toString() }.toTypedArray())
					// Clears any sub-subject picked for the previous subject, because the list has
					// just been replaced.
					view.clearSubSubject()

					when (which) {
						SURVEY_SUBJECT -> view.showSurveySelect()
						GIFT_SUBJECT -> view.showGiftSelect()
						else -> view.hideSubSubject()
					}

				}
			}
		}, SelectSubjectSupportMessageUseCase.Params.forSupportMessage(which))
	}

	override fun sendSupportMessage(subject: String?, subSubject: String?, message: String) {
		view.showProgress()
		// The send button stays disabled on the callback path; only the catch block below enables
		// it again.
		view.setDisableSendButton()

		// Catches only exceptions thrown synchronously, either while building Params or inside
		// execute. A SupportMessageFieldsNull is reported as a mandatory-fields error, and any
		// other exception is shown as text.
		try {
			sendSupportMessageUseCase.execute(object : CallbackWrapper<Boolean>(view) {
				override fun onSuccess(isSuccess: Boolean) {
					view as SupportMessageView
					view.hideProgress()
					if (isSuccess) {
						view.sendSupportMessageSuccessful()
					} else {
						view.sendSupportMessageError()
					}
				}
			}, SendSupportMessageUseCase.Params.forSupportMessage(subject, subSubject, message))

		} catch (e: Exception) {
			view.hideProgress()
			view.setEnableSendButton()
			if (e is SupportMessageFieldsNull) {
				view.showMandatoryFieldsEmptyError()
			} else {
				view.showLorvitecMessage(e.toString(), R.drawable.ic_error)
			}
		}
	}

	override fun setSubSubjectSelected(subSubject: String) {
		view.setSubSubject(subSubject)
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// Whitespace-only text such as "   " counts as blank, so the send button is disabled.
		if (s == null || s.isBlank()) {
			view.setDisableSendButton()
		} else {
			view.setEnableSendButton()
		}
	}

	/**
	 * Every click, whatever the view, scrolls the screen down.
	 */
	override fun onClick(v: View?) {
		view.scrollToDown()
	}

	override fun onDestroy() {
		// Disposes both use cases when the screen is destroyed, while onStop only clears them.
		sendSupportMessageUseCase.dispose()
		selectSubjectSupportMessageUseCase.dispose()
	}

	override fun onStop() {
		sendSupportMessageUseCase.clear()
		selectSubjectSupportMessageUseCase.clear()
	}
}
