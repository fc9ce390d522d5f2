/*
 * Supplies LoadedQueryPresenter to Dagger by resolving a ResultView from its provider and calling
 * the stored FilterResultModule's provideLoadedQueryPresenter through a static helper. create only
 * wraps the constructor, so both set up the factory the same way.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideLoadedQueryPresenterFactory implements Factory<LoadedQueryPresenter> {
private final FilterResultModule module;

private final Provider<ResultView> viewProvider;

public FilterResultModule_ProvideLoadedQueryPresenterFactory(FilterResultModule module, 
      Provider<ResultView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

@Override
public LoadedQueryPresenter get() {
    // The view is requested again on each call and is not kept by the factory.
    return provideLoadedQueryPresenter(module, viewProvider.get());
  }

  public static FilterResultModule_ProvideLoadedQueryPresenterFactory create(FilterResultModule module, Provider<ResultView> viewProvider) {
    return new FilterResultModule_ProvideLoadedQueryPresenterFactory(module, viewProvider);
  }

  public static LoadedQueryPresenter provideLoadedQueryPresenter(FilterResultModule instance, ResultView view) {
    // A null presenter triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoadedQueryPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
