/*
 * Supplies the use cases behind the incentive detail screen as @Singleton bindings, and registers
 * IncentiveDetailViewModel in a ViewModel multibinding map keyed by its class. Every provider is
 * static, which an abstract module needs because Dagger never instantiates it. Repositories are
 * read from the application's net component each time a provider runs, and only the mappers come
 * from the graph. Within the owning component, each use case is therefore built at most once.
 */
package com.torreno.pokey.di.modules.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public abstract class IncentiveDetailModule {

    @Provides
    @Singleton
    public static GetIncentiveDetailUseCase provideGetIncentiveDetailUseCase(IncentiveDetailModelMapper mapper) {
        // This use case and the feedback-stats one are built without schedulers, unlike the
        // panelist and seasonal-message use cases below.
        return new GetIncentiveDetailUseCase(BaseApplication.getApp().getNetComponent().getItemsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(), mapper);
    }

    @Provides
    @Singleton
    public static GetFeedbackStatsUseCase getGetFeedbackStatsUseCase(FeedbackStatsMapper mapper) {
        return new GetFeedbackStatsUseCase(BaseApplication.getApp().getNetComponent().getFeedbackRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(), mapper);
    }

    @Provides
    @Singleton
    public static GetLoggedInPanelistUseCase getLoggedInPanelistUseCase(PanelistModelMapper mapper) {
        // The io scheduler and the Android main-thread scheduler are passed in a fixed order
        // alongside the user repository and the mapper.
        return new GetLoggedInPanelistUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(), mapper);
    }

    @Provides
    @Singleton
    public static ShareIncentiveUseCase getShareIncentiveUseCase() {
        // Needs only the user repository, so it has no injected dependencies.
        return new ShareIncentiveUseCase(BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        // Returns the application component's existing instance instead of building one.
        // @Singleton here caches whatever object that first call returns.
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    @Provides
    @Singleton
    public static GetSeasonalMessagesUseCase getGetSeasonalMessagesUseCase() {
        return new GetSeasonalMessagesUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getSeasonalMessageRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    /**
     * Puts the view model into the map under IncentiveDetailViewModel.class, so a map-based
     * factory can look it up by class. The graph must be able to supply IncentiveDetailViewModel
     * for this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IncentiveDetailViewModel.class)
    abstract ViewModel bindIncentiveDetailActivityViewModel(IncentiveDetailViewModel viewModel);
}
