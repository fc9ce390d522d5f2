/*
 * Shows the dashboard's incentives screen. It has a header with an amount panel, a search icon and
 * a logo, and a tabbed pager holding gifts, donations and draws fragments. onInject builds an
 * incentives component with this fragment as the view contract, so the presenter can call back
 * through setKorusAmount, the two logo setters and openUserHistoryActivity. onCreateView wires the
 * header, onViewCreated builds the pager, and resume and destroy events are forwarded to the
 * presenter.
 */
package com.torreno.pokey.presentation.ui.fragments.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.fragments.BaseDashboardFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;

import javax.inject.Inject;

public class IncentivesFragment extends BaseDashboardFragment implements IncentivesView{

    @Inject
    IncentivesPresenter presenter;

    private TextView textViewKorusAmount;
    private ImageView imageViewLogo;

    @Override
    public void onInject(DashboardComponent dashboardComponent) {
        // This must have run before onCreateView and onResume, because both use presenter without
        // a null check.
        dashboardComponent.getIncentivesComponentBuilder()
                .viewContract(this)
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_incentive_grid, container, false);
        textViewKorusAmount = v.findViewById(R.id.textViewKorusAmount);
        LinearLayout layoutKorus = v.findViewById(R.id.layout_korus);
        // The presenter must implement View.OnClickListener. Taps on this panel are handled by the
        // presenter, not by code in this class.
        layoutKorus.setOnClickListener(presenter);
        // Search is opened through the dashboard listener's startUserHistoryActivity with an
        // intent for SearchActivity, the same route the history screen takes.
        v.findViewById(R.id.image_view_search).setOnClickListener(search ->
                dashboardListener.startUserHistoryActivity(new Intent(getActivity(), SearchActivity.class)));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        initView(view);
    }

    private void initView(View v){
        // Uses the child fragment manager, so the three tab fragments are owned by this fragment.
        ViewPagerAdapter mSectionsPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        imageViewLogo = v.findViewById(R.id.imageViewLogo);

        ViewPager mViewPager = v.findViewById(R.id.view_pager_incentives);

        // Tabs appear in insertion order: gifts, donations, draws. Each title is its string
        // resource upper-cased with the default locale.
        mSectionsPagerAdapter.addFragment(new GiftsFragment(),getString(R.string.SECTION_GIFTS).toUpperCase());
        mSectionsPagerAdapter.addFragment(new DonationsFragment(),getString(R.string.SECTION_DONATIONS).toUpperCase());
        mSectionsPagerAdapter.addFragment(new DrawsFragment(),getString(R.string.SECTION_DRAWS).toUpperCase());

        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = v.findViewById(R.id.tab_layout_incentives);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so panelist info is requested again each time the fragment
        // returns to the front.
        presenter.loadPanelistInfo();
    }

    @Override
    public void setKorusAmount(String korusString) {
        textViewKorusAmount.setText(korusString);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView and onDestroy reach the presenter as separate hooks, because the view can
        // be torn down and rebuilt while the fragment lives on.
        presenter.onDestroyView();
    }

    @Override
    public void openUserHistoryActivity() {
        Intent i = new Intent(BaseApplication.getApp().getApplicationContext(),HistoryActivity.class);
        // getPanelist() is dereferenced without a check, so it must return a panelist whenever
        // this callback fires. The points go under the extra key "points_panelist_param".
        i.putExtra("points_panelist_param",presenter.getPanelist().getPoints());
        dashboardListener.startUserHistoryActivity(i);
    }

    @Override
    public void setNormalLogo() {
        imageViewLogo.setImageResource(R.drawable.ic_action_bar_logo);
    }

    @Override
    public void setGermanLogo() {
        imageViewLogo.setImageResource(R.drawable.ic_shop_logo_gfk_white);
    }
}
