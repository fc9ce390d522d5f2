/*
 * Assembles FilterResultPresenter for Dagger from the FilterResultModule and four providers: the
 * ResultView, GetItemsByCategoryId, GetLoggedInPanelistUseCase and ApplyAdvancedFilterUseCase.
 * get() resolves each provider in that order and passes the results to the static providePresenter
 * helper. The helper calls the module method and null-checks what it returns. The factory keeps
 * only these references and never caches the presenter itself.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvidePresenterFactory implements Factory<FilterResultPresenter> {
private final FilterResultModule module;

  private final Provider<ResultView> viewProvider;

  /**
   * Supplies the category item lookup that the module passes to the presenter as its first use
   * case.
   */
  private final Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

  public FilterResultModule_ProvidePresenterFactory(FilterResultModule module, Provider<ResultView> viewProvider, Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider, Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider, Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getItemsByCategoryIdProvider = getItemsByCategoryIdProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.applyAdvancedFilterUseCaseProvider = applyAdvancedFilterUseCaseProvider;
  }

  @Override
  public FilterResultPresenter get() {
    // Providers are resolved left to right, so the view is obtained first. An exception from any
    // provider aborts before the module method runs.
    return providePresenter(module, viewProvider.get(), getItemsByCategoryIdProvider.get(), getLoggedInPanelistUseCaseProvider.get(), applyAdvancedFilterUseCaseProvider.get());
  }

  public static FilterResultModule_ProvidePresenterFactory create(FilterResultModule module, Provider<ResultView> viewProvider, Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider, Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider, Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider) {
    return new FilterResultModule_ProvidePresenterFactory(module, viewProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider);
  }

  public static FilterResultPresenter providePresenter(FilterResultModule instance, ResultView view, GetItemsByCategoryId getItemsByCategoryId, GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, ApplyAdvancedFilterUseCase applyAdvancedFilterUseCase) {
    // Argument order must match the module method's parameters. A null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, getItemsByCategoryId, getLoggedInPanelistUseCase, applyAdvancedFilterUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
