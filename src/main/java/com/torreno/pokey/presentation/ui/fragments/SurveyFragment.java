/*
 * Dashboard screen that lists survey invitations in a horizontal, snapping list. During attach the
 * injected presenter is bound to this fragment as its view. onCreateView sets up the views and
 * then asks the presenter for surveys. The presenter calls back to switch between progress, empty,
 * result and network error states, to fill the adapter, and to show or hide the navigation badge.
 * Tapping a survey goes to the presenter, which returns an Intent that is then started.
 */
package com.torreno.pokey.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.presentation.ui.adapters.SurveyAdapter;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * Show active surveys in a horizontal snapping list.
 */
public class SurveyFragment extends BaseDashboardFragment implements SurveyFragmentView, SurveyAdapter.AnswerSurveyListener {

    /**
     * Assigned during onAttach by onInject, so it is ready by onCreateView.
     */
    @Inject
    SurveyPresenter presenter;
    private LinearLayout emptyView;
    private SurveyAdapter surveyAdapter;
    private LottieAnimationView progressBar;
    private RelativeLayout notNetworkConnectionView;
    private LinearLayout layoutResult;

    @Override
    protected void onInject(final DashboardComponent dashboardComponent) {
        // viewContract(this) gives the survey component this fragment as its view before it
        // injects the presenter.
        dashboardComponent.getSurveyComponentBuilder().
                viewContract(this).
                build().
                inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        // Views must exist before getSurveys, because the presenter's callbacks write straight
        // into these fields.
        initView(view);
        presenter.getSurveys();
        // Runs each time the view is rebuilt, for example after a back stack return, whereas the
        // base onCreate runs only once per instance.
        dashboardListener.setColorStatusBar(R.color.colorPrimaryDark);
        return view;
    }

    @Override
    public void onNetworkError() {
        // hideEmptyView shows the results, and the next line hides them again, so only the error
        // view remains visible.
        hideEmptyView();
        layoutResult.setVisibility(View.GONE);
        showNetWorkErrorView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(LottieAnimationView.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(LottieAnimationView.GONE);
    }

    @Override
    public void loadSurveysSuccess(List<? extends SurveyInvitation> surveys) {
        // Replaces the whole list and redraws every row.
        surveyAdapter.setList(surveys);
        surveyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        // Empty and result views are kept mutually exclusive.
        emptyView.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        layoutResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetWorkErrorView() {
        notNetworkConnectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetworkErrorView() {
        notNetworkConnectionView.setVisibility(View.GONE);
    }

    @Override
    public void initView(View root) {
        emptyView = root.findViewById(R.id.empty_survey_view);
        notNetworkConnectionView = root.findViewById(R.id.not_network_connection);
        progressBar = root.findViewById(R.id.progress_bar);
        layoutResult = root.findViewById(R.id.layout_results);
        // Horizontal and not reversed, so the first survey sits at the start edge.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        final RecyclerView recyclerView = root.findViewById(R.id.recycler_view_surveys);
        // After a fling, the snap helper settles the item closest to the centre.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reports answer taps back through clickAnswerSurvey.
        surveyAdapter = new SurveyAdapter(this);
        recyclerView.setAdapter(surveyAdapter);

    }

    @Override
    public void clickAnswerSurvey(SurveyInvitation surveyMobile) {
        presenter.openSurvey(surveyMobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the end of the fragment's lifecycle on to the presenter.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter stop using views that are about to be released.
        presenter.onDestroyView();
    }

    @Override
    public void openSurveyWebView(final Intent intent) {
        // The Intent is built by the presenter.
        startActivity(intent);
    }

    @Override
    public void showSurveyBadge() {
        // The badge goes on the survey item of the dashboard navigation.
        dashboardListener.showBadge(R.id.navigation_survey);
    }

    @Override
    public void hideSurveyBadge() {
        dashboardListener.hideBadge(R.id.navigation_survey);
    }
}
