/*
 * Wires the history detail screen. Four use cases, each built from a mapper and memoized per
 * component, feed an uncached HistoryDetailViewModel provider. That provider is the only entry of
 * the class-keyed map behind a memoized ViewModelFactory, which inject sets on a
 * HistoryDetailActivity. Only the redeem use case has a getter, and it returns the same instance
 * the view model receives. initialize runs once from the constructor and builds providers in
 * dependency order.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.account.HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory;
import com.torreno.pokey.di.modules.account.HistoryDetailModule_GetGetRedeemUseCaseFactory;
import com.torreno.pokey.di.modules.account.HistoryDetailModule_GetGetRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.account.HistoryDetailModule_GetGetSubRegionsUseCaseFactory;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.RegionMapper_Factory;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerHistoryDetailComponent implements HistoryDetailComponent {
  private Provider<GetIncentiveDetailUseCase> getGetIncentiveDetailUseCaseProvider;

  private Provider<GetRedeemUseCase> getGetRedeemUseCaseProvider;

  private Provider<GetRegionsUseCase> getGetRegionsUseCaseProvider;

  private Provider<GetSubRegionsUseCase> getGetSubRegionsUseCaseProvider;

  private Provider<HistoryDetailViewModel> historyDetailViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Left uncached. Its only use is as the input to the redeem use-case factory.
   */
  private Provider<RedeemModelMapper> redeemModelMapperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerHistoryDetailComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static HistoryDetailComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // RedeemModelMapper depends on a shipping contact mapper, so that mapper's factory is created
    // first and passed in. This line must also precede the redeem use-case provider, which
    // captures redeemModelMapperProvider.
    this.redeemModelMapperProvider = RedeemModelMapper_Factory.create(ShippingContactMapper_Factory.create());
    // DoubleCheck makes the first get() build the use case, and every later get() on this
    // component returns that same object. As a result, the view model and getGetRedeemUseCase
    // share one instance.
    this.getGetRedeemUseCaseProvider =
        DoubleCheck.provider(
            HistoryDetailModule_GetGetRedeemUseCaseFactory.create(redeemModelMapperProvider));
    this.getGetIncentiveDetailUseCaseProvider =
        DoubleCheck.provider(
            HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory.create(
                IncentiveDetailModelMapper_Factory.create()));
    // Regions and sub-regions each get their own RegionMapper_Factory object rather than sharing
    // one.
    this.getGetRegionsUseCaseProvider =
        DoubleCheck.provider(
            HistoryDetailModule_GetGetRegionsUseCaseFactory.create(RegionMapper_Factory.create()));
    this.getGetSubRegionsUseCaseProvider =
        DoubleCheck.provider(
            HistoryDetailModule_GetGetSubRegionsUseCaseFactory.create(
                RegionMapper_Factory.create()));
    // This must follow all four use-case assignments. The factory captures the provider references
    // at this point, so a later assignment would leave it holding null.
    this.historyDetailViewModelProvider =
        HistoryDetailViewModel_Factory.create(
            getGetRedeemUseCaseProvider,
            getGetIncentiveDetailUseCaseProvider,
            getGetRegionsUseCaseProvider,
            getGetSubRegionsUseCaseProvider);
    // The raw cast fits Provider<HistoryDetailViewModel> into the Provider<ViewModel> value type.
    // The map has one entry, hence builder(1).
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(HistoryDetailViewModel.class, (Provider) historyDetailViewModelProvider)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(HistoryDetailActivity activity) {
    injectHistoryDetailActivity(activity);
  }

  @Override
  public GetRedeemUseCase getGetRedeemUseCase() {
    return getGetRedeemUseCaseProvider.get();
  }

  private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
    // The memoized factory is passed, so repeated injections through one component share a single
    // ViewModelFactory.
    HistoryDetailActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * There are no modules to supply, so build performs no requirement checks.
     */
    public HistoryDetailComponent build() {
      return new DaggerHistoryDetailComponent();
    }
  }
}
