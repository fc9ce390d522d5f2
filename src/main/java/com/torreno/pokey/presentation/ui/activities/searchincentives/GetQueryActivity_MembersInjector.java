/*
 * Dagger members injector that fills both presenter fields of a GetQueryActivity. Each field has
 * its own provider, given together to create or the constructor; injectMembers calls get() on each
 * once and passes the results to the matching static setter, first the GetQueryPresenter, then the
 * FilterResultPresenter.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetQueryActivity_MembersInjector implements MembersInjector<GetQueryActivity> {
  /**
   * Source of the value written to getQueryPresenter.
   */
  private final Provider<GetQueryPresenter> getQueryPresenterProvider;

  /**
   * Source of the value written to the presenter field.
   */
  private final Provider<FilterResultPresenter> presenterProvider;

  public GetQueryActivity_MembersInjector(Provider<GetQueryPresenter> getQueryPresenterProvider,
      Provider<FilterResultPresenter> presenterProvider) {
    this.getQueryPresenterProvider = getQueryPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetQueryActivity> create(
      Provider<GetQueryPresenter> getQueryPresenterProvider,
      Provider<FilterResultPresenter> presenterProvider) {
    return new GetQueryActivity_MembersInjector(getQueryPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GetQueryActivity instance) {
    // The two fields are filled one after the other from separate providers; whether the
    // presenters share anything depends only on their bindings.
    injectGetQueryPresenter(instance, getQueryPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectGetQueryPresenter(GetQueryActivity instance,
      GetQueryPresenter getQueryPresenter) {
    instance.getQueryPresenter = getQueryPresenter;
  }

  public static void injectPresenter(GetQueryActivity instance, FilterResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
