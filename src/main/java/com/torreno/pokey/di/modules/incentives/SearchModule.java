/*
 * Declares the Dagger bindings for the incentive search screen: the two list adapters, the
 * search-history repository, and the incentive and user repositories. It also binds the
 * event-tracking use case and registers SearchActivityViewModel in a ViewModel map. Every provider
 * is static and @Singleton, so a component can call them without creating the module and keeps one
 * instance of each. Three of them simply forward objects owned by the application's network or
 * application components.
 */
package com.torreno.pokey.di.modules.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.data.repository.incentives.SearchHistoryRepositoryImpl;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@dagger.Module
public abstract class SearchModule {

    @Singleton
    @Provides
    public static HistorySearchAdapter provideHistorySearchAdapter() {
        return new HistorySearchAdapter();
    }

    @Singleton
    @Provides
    public static ResultSearchAdapter provideResultSearchAdapter() {
        return new ResultSearchAdapter();
    }

    @Singleton
    @Provides
    public static SearchHistoryRepository provideSearchHistoryRepository(SearchHistoryDataMapper mapper,
                                                                         LocalDataStore localDataStore) {
        // Combines a data mapper with the local data store. Both come from elsewhere in the graph,
        // so they must be bound in this component or one of its parents.
        return new SearchHistoryRepositoryImpl(mapper, localDataStore);
    }

    @Singleton
    @Provides
    public static IncentiveRepository provideItemsRepository() {
        // Forwards the network component's repository rather than building a new one, so search
        // sees the same IncentiveRepository as the rest of the app.
        return BaseApplication.getApp().getNetComponent().getItemsRepository();
    }

    @Singleton
    @Provides
    public static UserRepository provideUserRepository() {
        return BaseApplication.getApp().getNetComponent().getUserRepository();
    }

    @Singleton
    @Provides
    public static TrackEventUseCase provideTrackEventUseCase() {
        // Fetched from the application component, so tracking here goes through the same use case
        // the incentives presenter receives.
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    /**
     * Adds SearchActivityViewModel to a multibound map keyed by the class given in ViewModelKey. A
     * ViewModel factory can then look it up by class, with no provider body written here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchActivityViewModel.class)
    abstract ViewModel bindSearchActivityViewModel(SearchActivityViewModel viewModel);

}
