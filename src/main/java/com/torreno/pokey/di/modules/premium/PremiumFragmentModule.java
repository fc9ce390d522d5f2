/*
 * Supplies the premium fragment's dependencies from a view and a FragmentManager handed in at
 * construction: the view itself, a PremiumPresenterImpl, the use cases it needs, an overlay dialog
 * and a pager adapter. The presenter provider receives its view and use cases as parameters, so
 * the graph builds them through this module's other providers. The tracking use case is the
 * exception; it is read from the application component. Use-case providers take their repositories
 * from BaseApplication's net component each time they run, so the application must be initialised
 * first.
 */
package com.torreno.pokey.di.modules.premium;

import androidx.fragment.app.FragmentManager;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.usecases.GetPrivacyPolicyLinkUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumTutorialConfiguration;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.PremiumPresenterImpl;
import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter;
import com.torreno.pokey.presentation.ui.dialogs.OverlayPremiumConfigurationDialog;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class PremiumFragmentModule {

  /**
   * Typed as the view interface even though the constructor takes a PremiumFragment, so
   * provideView exposes only the PremiumFragmentView contract.
   */
  private PremiumFragmentView view;
  /**
   * Kept only for building the pager adapter below.
   */
  private FragmentManager fragmentManager;


  /**
   * Constructor.
   *
   * @param view View to manage.
   * @param fm FragmentManager.
   */
  public PremiumFragmentModule(PremiumFragment view, FragmentManager fm) {
    this.view = view;
    this.fragmentManager = fm;
  }

  @ActivityScope
  @Provides
  public PremiumFragmentView provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  public PremiumPresenter providePresenter(PremiumFragmentView view, GetPremiumDeviceStateUseCase gpduc, ShouldShowPremiumBadgeUseCase sspbuc, GetLoggedInPanelistUseCase glipuc, GetPrivacyPolicyLinkUseCase gppluc, ShouldShowPremiumTutorialConfiguration configuration) {
    // No provider in this module supplies the ShouldShowPremiumTutorialConfiguration parameter, so
    // the graph must obtain it from another binding or an injectable constructor.
    return new PremiumPresenterImpl(view, gpduc, sspbuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase(), glipuc, gppluc, configuration);
  }


  @ActivityScope
  @Provides
  GetPremiumDeviceStateUseCase provideGetPremiumStateUseCase() {
    // Reads both the premium and the user repository, whereas the badge use case below needs only
    // the premium one.
    return new GetPremiumDeviceStateUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getPremiumRepository(),
        BaseApplication.getApp().getNetComponent().getUserRepository());
  }

  @ActivityScope
  @Provides
  ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase() {

    return new ShouldShowPremiumBadgeUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getPremiumRepository());
  }


  @ActivityScope
  @Provides
  OverlayPremiumConfigurationDialog provideOverlayPremiumConfigurationDialog() {
    return new OverlayPremiumConfigurationDialog();
  }

  @ActivityScope
  @Provides
  PremiumPagerSlideAdapter providePremiumPagerSlideAdapter() {
    // Passes the stored FragmentManager together with the fixed value 3, which
    // PremiumPagerSlideAdapter receives as its second argument.
    return new PremiumPagerSlideAdapter(fragmentManager, 3);
  }

  @ActivityScope
  @Provides
  public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
    return new GetLoggedInPanelistUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getUserRepository(), panelistModelMapper);
  }

  @ActivityScope
  @Provides
  public GetPrivacyPolicyLinkUseCase getGetPrivacyPolicyLinkUseCase() {

    return new GetPrivacyPolicyLinkUseCase(BaseApplication.getApp().getNetComponent().getUserRepository());
  }
}
