/*
 * Dagger members injector that gives a SearchActivity its two list adapters and its view model.
 * Three providers are stored at construction; injectMembers calls get() once on each and hands the
 * results to one static setter per field, in the order history adapter, result adapter, view
 * model. The setters are plain field writes and can be used individually.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives;

import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Source of the value written to historySearchAdapter.
   */
  private final Provider<HistorySearchAdapter> historySearchAdapterProvider;

  /**
   * Source of the value written to resultSearchAdapter.
   */
  private final Provider<ResultSearchAdapter> resultSearchAdapterProvider;

  /**
   * Source of the SearchActivityViewModel written to viewModel.
   */
  private final Provider<SearchActivityViewModel> viewModelProvider;

  public SearchActivity_MembersInjector(
      Provider<HistorySearchAdapter> historySearchAdapterProvider,
      Provider<ResultSearchAdapter> resultSearchAdapterProvider,
      Provider<SearchActivityViewModel> viewModelProvider) {
    this.historySearchAdapterProvider = historySearchAdapterProvider;
    this.resultSearchAdapterProvider = resultSearchAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<HistorySearchAdapter> historySearchAdapterProvider,
      Provider<ResultSearchAdapter> resultSearchAdapterProvider,
      Provider<SearchActivityViewModel> viewModelProvider) {
    // The argument order must match the constructor: history adapter, result adapter, then view
    // model.
    return new SearchActivity_MembersInjector(historySearchAdapterProvider, resultSearchAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each field is filled from its own provider; if a get() call throws, the fields after it are
    // left unset.
    injectHistorySearchAdapter(instance, historySearchAdapterProvider.get());
    injectResultSearchAdapter(instance, resultSearchAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectHistorySearchAdapter(SearchActivity instance,
      HistorySearchAdapter historySearchAdapter) {
    instance.historySearchAdapter = historySearchAdapter;
  }

  public static void injectResultSearchAdapter(SearchActivity instance,
      ResultSearchAdapter resultSearchAdapter) {
    instance.resultSearchAdapter = resultSearchAdapter;
  }

  public static void injectViewModel(SearchActivity instance,
      SearchActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
