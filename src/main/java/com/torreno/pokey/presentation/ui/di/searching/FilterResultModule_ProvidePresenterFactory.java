/*
 * Supplies FilterResultPresenter instances for the filtered results screen. It resolves a
 * ResultView plus dependencies for category items, the logged-in panelist, advanced filtering and
 * tracking, and passes them to FilterResultModule.providePresenter. The constructor and create
 * store the module and five providers. Each get() resolves all of them, in a fixed order, and
 * delegates to the static providePresenter, which rejects a null presenter.
 */
package com.torreno.pokey.presentation.ui.di.searching;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvidePresenterFactory implements Factory<FilterResultPresenter> {
  /**
   * Module instance that owns the providePresenter method and builds the presenter from the
   * resolved arguments.
   */
  private final FilterResultModule module;

  private final Provider<ResultView> viewProvider;

  /**
   * GetItemsByCategoryId is a dependency type like the others despite lacking the UseCase suffix.
   * It is resolved on every get().
   */
  private final Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public FilterResultModule_ProvidePresenterFactory(FilterResultModule module,
      Provider<ResultView> viewProvider,
      Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Only assigns references. No provider runs and nothing is null-checked before get().
    this.module = module;
    this.viewProvider = viewProvider;
    this.getItemsByCategoryIdProvider = getItemsByCategoryIdProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.applyAdvancedFilterUseCaseProvider = applyAdvancedFilterUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public FilterResultPresenter get() {
    // Five provider lookups, from view to tracking, happen left to right before the single module
    // call. Each get() repeats them and keeps no presenter.
    return providePresenter(module, viewProvider.get(), getItemsByCategoryIdProvider.get(), getLoggedInPanelistUseCaseProvider.get(), applyAdvancedFilterUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static FilterResultModule_ProvidePresenterFactory create(FilterResultModule module,
      Provider<ResultView> viewProvider,
      Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Static counterpart of the constructor with the same argument order.
    return new FilterResultModule_ProvidePresenterFactory(module, viewProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Usable directly when every dependency is already resolved. Arguments are forwarded
   * positionally, so their order must keep matching the module method.
   */
  public static FilterResultPresenter providePresenter(FilterResultModule instance, ResultView view,
      GetItemsByCategoryId getItemsByCategoryId,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      ApplyAdvancedFilterUseCase applyAdvancedFilterUseCase, TrackEventUseCase trackEventUseCase) {
    // Throws NullPointerException when the module returns null, and otherwise returns its
    // presenter as is.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getItemsByCategoryId, getLoggedInPanelistUseCase, applyAdvancedFilterUseCase, trackEventUseCase));
  }
}
