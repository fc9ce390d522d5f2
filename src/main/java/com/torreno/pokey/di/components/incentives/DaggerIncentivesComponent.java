/*
 * Builds the objects an incentives screen needs from one IncentivesFragmentModule and hands them
 * out through getter methods or by setting fields on an IncentivesFragment. Builder collects the
 * module, and build() rejects a missing one. The constructor then runs initialize(), which wraps
 * each module factory in DoubleCheck so each binding is created at most once per component
 * instance. The presenter provider is built on the logged-in-panelist use case provider, so the
 * getters and inject() share the same use case and presenter objects.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideDonationsFragmentFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideDrawsFragmentFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideGiftsFragmentFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideViewFactory;
import com.torreno.pokey.di.modules.incentives.IncentivesFragmentModule_ProvideViewPagerAdapterFactory;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerIncentivesComponent implements IncentivesComponent {
  /**
   * Each provider field is assigned once in initialize() and memoized, so repeated get() calls on
   * one component return one shared object.
   */
  private Provider<GiftsFragment> provideGiftsFragmentProvider;

  private Provider<DonationsFragment> provideDonationsFragmentProvider;

  private Provider<DrawsFragment> provideDrawsFragmentProvider;

  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<IncentivesPresenter> providePresenterProvider;

  private Provider<IncentivesFragment.ViewPagerAdapter> provideViewPagerAdapterProvider;

  private Provider<IncentivesView> provideViewProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is set.
   */
  private DaggerIncentivesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The same module instance backs every factory here, so all its provide methods see the same
    // module state.
    this.provideGiftsFragmentProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideGiftsFragmentFactory.create(builder.incentivesFragmentModule));
    this.provideDonationsFragmentProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideDonationsFragmentFactory.create(builder.incentivesFragmentModule));
    this.provideDrawsFragmentProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideDrawsFragmentFactory.create(builder.incentivesFragmentModule));
    // The mapper factory is not wrapped in DoubleCheck, but the use case is memoized, so the
    // mapper is asked for only when the use case is first built.
    this.provideGetLoggedInPanelistUseCaseProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory.create(builder.incentivesFragmentModule, PanelistModelMapper_Factory.create()));
    // Must run after the use case line, because the presenter factory captures the current value
    // of provideGetLoggedInPanelistUseCaseProvider, which would still be null if this ran first.
    this.providePresenterProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvidePresenterFactory.create(builder.incentivesFragmentModule, provideGetLoggedInPanelistUseCaseProvider));
    this.provideViewPagerAdapterProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideViewPagerAdapterFactory.create(builder.incentivesFragmentModule));
    this.provideViewProvider = DoubleCheck.provider(IncentivesFragmentModule_ProvideViewFactory.create(builder.incentivesFragmentModule));
  }

  @Override
  public void inject(IncentivesFragment incentivesFragment) {
    // Calling this on several fragments with one component gives them the same cached child
    // fragments, presenter and adapter, not new ones.
    injectIncentivesFragment(incentivesFragment);
  }

  @Override
  public IncentivesView getLoginView() {
    return provideViewProvider.get();
  }

  @Override
  public IncentivesPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GiftsFragment getGiftsFragment() {
    return provideGiftsFragmentProvider.get();
  }

  @Override
  public DonationsFragment getDonationsFragment() {
    return provideDonationsFragmentProvider.get();
  }

  @Override
  public DrawsFragment getDrawsFragment() {
    return provideDrawsFragmentProvider.get();
  }

  @Override
  public IncentivesFragment.ViewPagerAdapter getViewPagerAdapter() {
    return provideViewPagerAdapterProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  /**
   * Sets five fields in this order. The first get() on each provider creates the object, so a
   * fragment injected here holds the same instances the matching getters return.
   */
  private IncentivesFragment injectIncentivesFragment(IncentivesFragment instance) {
    IncentivesFragment_MembersInjector.injectGiftsFragment(instance, provideGiftsFragmentProvider.get());
    IncentivesFragment_MembersInjector.injectDonationsFragment(instance, provideDonationsFragmentProvider.get());
    IncentivesFragment_MembersInjector.injectDrawsFragment(instance, provideDrawsFragmentProvider.get());
    IncentivesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    IncentivesFragment_MembersInjector.injectViewPagerAdapter(instance, provideViewPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IncentivesFragmentModule incentivesFragmentModule;

    private Builder() {
    }

    public Builder incentivesFragmentModule(IncentivesFragmentModule incentivesFragmentModule) {
      // checkNotNull throws NullPointerException at once for a null module, so the failure points
      // at the caller that passed it rather than at build().
      this.incentivesFragmentModule = Preconditions.checkNotNull(incentivesFragmentModule);
      return this;
    }

    public IncentivesComponent build() {
      // Throws IllegalStateException if incentivesFragmentModule() was never called, so
      // initialize() never sees a null module.
      Preconditions.checkBuilderRequirement(incentivesFragmentModule, IncentivesFragmentModule.class);
      return new DaggerIncentivesComponent(this);
    }
  }
}
