/*
 * Builds the object graph for RedeemActivity. It wires the RedeemActivityModule use cases and the
 * mappers into a RedeemViewModel provider, puts that provider in a one-entry class-to-provider
 * map, and gives the map to a ViewModelFactory that inject places into the activity. All wiring
 * happens once in the constructor through initialize, so every provider exists before inject or
 * getRedeemIncentiveUseCase can run. Providers wrapped in DoubleCheck return one shared instance
 * per component; the others are not cached by this component.
 */
package com.torreno.pokey.di.components.redeem;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_GetGetRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_GetGetSubRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_GetShippingContactsUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.RegionMapper_Factory;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerRedeemActivityComponent implements RedeemActivityComponent {
  /**
   * Maps each ViewModel class to the provider that builds it. It holds only RedeemViewModel and is
   * the only input of the ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<RedeemIncentiveUseCase> provideRedeemIncentiveUseCaseProvider;

  private Provider<GetLoggedInPanelistUseCase> getGetLoggedInPanelistUseCaseProvider;

  private Provider<GetRegionsUseCase> getGetRegionsUseCaseProvider;

  private Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider;

  private Provider<GetSubRegionsUseCase> getGetSubRegionsUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  private Provider<RedeemModelMapper> redeemModelMapperProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no RedeemViewModel of its own; each get
   * goes through RedeemViewModel_Factory.
   */
  private Provider<RedeemViewModel> redeemViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerRedeemActivityComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RedeemActivityComponent create() {
    return new Builder().build();
  }

  private void initialize() {
    // Assignment order matters: each create call captures the provider references current at that
    // moment, so a provider must be assigned before any line that passes it on, or null would be
    // captured. The mapper provider comes first because both the incentive use case and the view
    // model take it.
    this.redeemModelMapperProvider = RedeemModelMapper_Factory.create(ShippingContactMapper_Factory.create());
    // DoubleCheck makes the first get build the use case and later gets return that same instance,
    // so view models and getRedeemIncentiveUseCase share it.
    this.provideRedeemIncentiveUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory.create(redeemModelMapperProvider));
    this.getShippingContactsUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_GetShippingContactsUseCaseFactory.create(ShippingContactMapper_Factory.create()));
    this.getGetRegionsUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_GetGetRegionsUseCaseFactory.create(RegionMapper_Factory.create()));
    this.getGetSubRegionsUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_GetGetSubRegionsUseCaseFactory.create(RegionMapper_Factory.create()));
    this.getGetLoggedInPanelistUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory.create(PanelistModelMapper_Factory.create()));
    this.getTrackEventUseCaseProvider = DoubleCheck.provider(RedeemActivityModule_GetTrackEventUseCaseFactory.create());
    // Arguments follow the parameter order of RedeemViewModel_Factory.create. The use case
    // providers passed here are the cached ones, so every view model built from this component
    // shares those use cases.
    this.redeemViewModelProvider =
        RedeemViewModel_Factory.create(
                provideRedeemIncentiveUseCaseProvider,
            getShippingContactsUseCaseProvider,
            getGetRegionsUseCaseProvider,
            getGetSubRegionsUseCaseProvider,
            getGetLoggedInPanelistUseCaseProvider,
            getTrackEventUseCaseProvider,
                redeemModelMapperProvider);
    // builder(1) sizes the map for its single entry. The raw Provider cast lets the
    // RedeemViewModel provider fit the map's Provider<ViewModel> value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(RedeemViewModel.class, (Provider) redeemViewModelProvider)
        .build();
    // Cached, so every inject on this component hands out the same ViewModelFactory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
                ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(RedeemActivity redeemActivity) {
    injectRedeemActivity(redeemActivity);
  }

  @Override
  public RedeemIncentiveUseCase getRedeemIncentiveUseCase() {
    return provideRedeemIncentiveUseCaseProvider.get();
  }

  /**
   * Sets the activity's view model factory through RedeemActivity_MembersInjector and returns the
   * same instance; inject ignores the return value.
   */
  private RedeemActivity injectRedeemActivity(RedeemActivity instance) {
    RedeemActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Takes no modules, so build needs no setup, and create is the same as builder().build().
   */
  public static final class Builder {
    private Builder() {
    }

    public RedeemActivityComponent build() {
      return new DaggerRedeemActivityComponent();
    }
  }
}
