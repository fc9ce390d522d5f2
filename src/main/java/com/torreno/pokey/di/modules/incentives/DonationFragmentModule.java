/*
 * Wires the donations screen at activity scope. It returns the view given to its constructor and
 * builds GetDonationsUseCase from schedulers, the items, user and category repositories, and a
 * mapper. The presenter combines that view, the use case and the application component's
 * trackEventUseCase, so BaseApplication.getApp() and its components must be ready before anything
 * is provided.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.presenters.DonationsPresenterImpl;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module public class DonationFragmentModule {

  private DonationsView view;

  public DonationFragmentModule(DonationsView view) {
    this.view = view;
  }

  @Provides @ActivityScope public DonationsView provideView() {
    return view;
  }

  @Provides @ActivityScope public DonationsPresenter providePresenter(DonationsView view,
      GetDonationsUseCase gduc) {
    return new DonationsPresenterImpl(view, gduc,
        BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
  }

  @Provides @ActivityScope
  GetDonationsUseCase provideGetDonationUseCase(IncentiveItemMapper incentiveItemMapper) {
    // Work runs on the IO scheduler and results are delivered on the Android main thread.
    return new GetDonationsUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getItemsRepository(),
        BaseApplication.getApp().getNetComponent().getUserRepository(),
        BaseApplication.getApp().getNetComponent().getCategoryRepository(),
        incentiveItemMapper);
  }
}
