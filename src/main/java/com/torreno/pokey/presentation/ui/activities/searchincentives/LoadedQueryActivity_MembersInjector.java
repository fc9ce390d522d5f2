/*
 * Dagger members injector that fills the two presenter fields of a LoadedQueryActivity. The
 * constructor and create store one provider per field; injectMembers queries each once and routes
 * the values through two static setters, loadedQueryPresenter first and presenter second, and
 * those setters can also be called directly.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadedQueryActivity_MembersInjector implements MembersInjector<LoadedQueryActivity> {
  /**
   * Source of the value written to loadedQueryPresenter.
   */
  private final Provider<LoadedQueryPresenter> loadedQueryPresenterProvider;

  /**
   * Source of the FilterResultPresenter written to the presenter field.
   */
  private final Provider<FilterResultPresenter> presenterProvider;

  public LoadedQueryActivity_MembersInjector(
      Provider<LoadedQueryPresenter> loadedQueryPresenterProvider,
      Provider<FilterResultPresenter> presenterProvider) {
    this.loadedQueryPresenterProvider = loadedQueryPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadedQueryActivity> create(
      Provider<LoadedQueryPresenter> loadedQueryPresenterProvider,
      Provider<FilterResultPresenter> presenterProvider) {
    return new LoadedQueryActivity_MembersInjector(loadedQueryPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadedQueryActivity instance) {
    // Each setter is a bare field write, so calling injectMembers again replaces both presenters
    // with whatever the providers return then.
    injectLoadedQueryPresenter(instance, loadedQueryPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLoadedQueryPresenter(LoadedQueryActivity instance,
      LoadedQueryPresenter loadedQueryPresenter) {
    instance.loadedQueryPresenter = loadedQueryPresenter;
  }

  public static void injectPresenter(LoadedQueryActivity instance,
      FilterResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
