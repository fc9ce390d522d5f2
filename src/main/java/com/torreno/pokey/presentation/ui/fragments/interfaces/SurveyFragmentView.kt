/*
 * Survey list contract over BaseView. initView receives a View, and surveys arrive as
 * SurveyInvitation objects. Empty and network-error views switch separately, and openSurveyWebView
 * receives a prebuilt Intent.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import android.content.Intent
import android.view.View
import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView

interface SurveyFragmentView: BaseView {

    fun initView(view: View)
    fun showEmptyView()
    fun showNetWorkErrorView()
    fun hideEmptyView()
    fun hideNetworkErrorView()
    fun loadSurveysSuccess(surveys: List<SurveyInvitation>)
    fun openSurveyWebView(pendingIntent: Intent)
    fun showSurveyBadge()
    fun hideSurveyBadge()
}
