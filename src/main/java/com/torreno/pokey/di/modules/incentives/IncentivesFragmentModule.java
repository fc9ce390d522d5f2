/*
 * Carries the incentives screen's view and its host activity into a Dagger graph. From them it
 * builds the presenter, the three shop tab fragments, the tab pager adapter and the
 * logged-in-panelist use case. The presenter provider depends on the use case provider, and the
 * use case draws its repository from the application's network component. Some dependencies come
 * from BaseApplication.getApp() rather than from this graph, so the application and its components
 * must be initialized before any of these providers run.
 */
package com.torreno.pokey.di.modules.incentives;

import androidx.fragment.app.FragmentActivity;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.IncentivesPresenterImpl;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A module to wrap the Fragment state and expose it to the graph.
 */
@dagger.Module
public class IncentivesFragmentModule {
    /**
     * Stored exactly as given to the constructor. provideView hands it out unchanged, and the
     * presenter receives it too.
     */
    private IncentivesView view;
    /**
     * Used only for its support FragmentManager, which backs the pager adapter.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Neither argument is null-checked here. A null view only fails when IncentivesView is
     * requested, and a null activity only fails when the pager adapter is built.
     */
    public IncentivesFragmentModule(IncentivesView view, FragmentActivity fragmentActivity) {
        this.view = view;
        this.fragmentActivity = fragmentActivity;
    }

    @ActivityScope
    @Provides
    public IncentivesView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public IncentivesPresenter providePresenter(GetLoggedInPanelistUseCase glipuc) {
        // The panelist use case comes from the graph, but the event-tracking use case is fetched
        // directly from the application component, so that one is shared application-wide rather
        // than scoped to this activity.
        return new IncentivesPresenterImpl(view, glipuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    @ActivityScope
    @Provides
    public GiftsFragment provideGiftsFragment() {
        // Each call creates a new fragment. @ActivityScope lets the component reuse one instance
        // for the scope's lifetime.
        return new GiftsFragment();
    }

    @ActivityScope
    @Provides
    public DonationsFragment provideDonationsFragment() {
        return new DonationsFragment();
    }

    @ActivityScope
    @Provides
    public DrawsFragment provideDrawsFragment() {
        return new DrawsFragment();
    }

    @ActivityScope
    @Provides
    public IncentivesFragment.ViewPagerAdapter provideViewPagerAdapter() {
        // Built on the activity's support FragmentManager, so the pager's fragments are managed at
        // activity level.
        return new IncentivesFragment.ViewPagerAdapter(fragmentActivity.getSupportFragmentManager());
    }

    @ActivityScope
    @Provides
    public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
        // Background work is given the IO scheduler and results the Android main-thread scheduler.
        // The user repository is fetched from the network component each time this provider runs.
        return new GetLoggedInPanelistUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getUserRepository(), panelistModelMapper);
    }
}
