/*
 * Declares the search screen's bindings from SearchModule. It injects a SearchActivity and exposes
 * the history, incentive and user repositories, both search adapters and the tracking use case.
 * Singleton bindings are created once per component instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.SearchModule;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = SearchModule.class)
public interface SearchComponent {

    /**
     * Sets the activity's view model factory and both adapters.
     */
    void inject(SearchActivity searchActivity);
    SearchHistoryRepository getSearchHistoryRepository();

    ResultSearchAdapter getResultSearchAdapter();
    IncentiveRepository provideItemsRepository();
    UserRepository provideUserRepository();
    HistorySearchAdapter getHistorySearchAdapter();
    TrackEventUseCase provideTrackEventUseCase();
}
