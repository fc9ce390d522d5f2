/*
 * Wires the draws screen at activity scope around the DrawsView passed to the constructor.
 * GetDrawsUseCase and GetWinnersDrawUrl are built from schedulers and the network component's
 * repositories. Those two, the view and the application component's trackEventUseCase go into a
 * DrawsPresenterImpl. A DrawItemAdapter is built from the application context, with the stored
 * view as its last two arguments.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.presenters.DrawsPresenterImpl;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module public class DrawFragmentModule {

  private DrawsView view;

  public DrawFragmentModule(DrawsView view) {
    this.view = view;
  }

  @Provides @ActivityScope public DrawsView provideView() {
    return view;
  }

  @Provides @ActivityScope public DrawsPresenter providePresenter(DrawsView view,
      GetDrawsUseCase gduc, GetWinnersDrawUrl getWinnersDrawUrl) {
    // The view argument comes from provideView, so the presenter and the adapter share the view
    // stored here.
    return new DrawsPresenterImpl(view, gduc, getWinnersDrawUrl,
        BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
  }

  @Provides @ActivityScope
  GetDrawsUseCase provideGetDrawsUseCase(IncentiveItemMapper incentiveItemMapper) {
    // Takes the items, user and category repositories plus the mapper, and runs work on IO with
    // results on the main thread.
    return new GetDrawsUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getItemsRepository(),
        BaseApplication.getApp().getNetComponent().getUserRepository(),
        BaseApplication.getApp().getNetComponent().getCategoryRepository(),
        incentiveItemMapper);
  }

  /**
   * Takes no mapper and no items repository, only the user and category repositories.
   */
  @Provides @ActivityScope GetWinnersDrawUrl provideGetWinnersDrawUrl() {
    return new GetWinnersDrawUrl(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getUserRepository(),
        BaseApplication.getApp().getNetComponent().getCategoryRepository());
  }

  /**
   * Reads the field directly instead of taking a view parameter, so it always uses this module's
   * constructor argument.
   */
  @Provides @ActivityScope DrawItemAdapter provideDrawItemAdapter() {
    return new DrawItemAdapter(BaseApplication.getApp().getApplicationContext(), view, view);
  }
}
