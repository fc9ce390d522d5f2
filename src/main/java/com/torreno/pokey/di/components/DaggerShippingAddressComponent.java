/*
 * Wires the shipping address screen. Cached providers are built for the shipping contact
 * repository, the contact use cases built on it, the region use cases built on a region mapper,
 * and an event-tracking use case. These, plus three mapper providers, feed a
 * ShippingAddressViewModel provider that is not cached. That provider is the only entry in the
 * class-keyed map behind a single cached ViewModelFactory, which inject() places on the activity.
 * The remaining methods return the same cached repository and use-case instances, so callers and
 * the view model's inputs share one instance per component.
 */
package com.torreno.pokey.di.components;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.ShippingAddressModule_GeTrackEventUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_GetGetCountrySchemaUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_GetGetRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_GetGetSubRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_GetNewShippingContactUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_GetUpdateShippingContactUseCaseFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_ProvideShippingContactRepositoryFactory;
import com.torreno.pokey.di.modules.ShippingAddressModule_ProvideUserRepositoryFactory;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper_Factory;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel;
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel_Factory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerShippingAddressComponent implements ShippingAddressComponent {
  /**
   * Cached. Both the update and the new shipping contact use-case factories receive this provider,
   * and getShippingContactRepository() returns its instance.
   */
  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  private Provider<GetCountrySchemaUseCase> getGetCountrySchemaUseCaseProvider;

  private Provider<GetRegionsUseCase> getGetRegionsUseCaseProvider;

  private Provider<GetSubRegionsUseCase> getGetSubRegionsUseCaseProvider;

  /**
   * Cached event-tracking use case. It is passed to the view model and returned by
   * geTrackEventUseCase().
   */
  private Provider<TrackEventUseCase> geTrackEventUseCaseProvider;

  private Provider<UpdateShippingContactUseCase> getUpdateShippingContactUseCaseProvider;

  private Provider<NewShippingContactUseCase> getNewShippingContactUseCaseProvider;

  private Provider<ShippingAddressViewModel> shippingAddressViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Assigned last in initialize() because no other binding in this component takes it.
   * provideUserRepository() is its only reader.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  private DaggerShippingAddressComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ShippingAddressComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The repository provider must be assigned first. The two contact use-case factories below
    // capture its current value at create() time, and a null captured here would reach them.
    this.provideShippingContactRepositoryProvider =
        DoubleCheck.provider(ShippingAddressModule_ProvideShippingContactRepositoryFactory.create());
    this.getUpdateShippingContactUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressModule_GetUpdateShippingContactUseCaseFactory.create(
                provideShippingContactRepositoryProvider));
    this.getNewShippingContactUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressModule_GetNewShippingContactUseCaseFactory.create(
                provideShippingContactRepositoryProvider));
    this.getGetCountrySchemaUseCaseProvider =
        DoubleCheck.provider(ShippingAddressModule_GetGetCountrySchemaUseCaseFactory.create());
    // The mapper provider from RegionMapper_Factory.create() is not wrapped in DoubleCheck. Only
    // the resulting use case is cached, so getGetRegionsUseCase() keeps returning the same
    // instance.
    this.getGetRegionsUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressModule_GetGetRegionsUseCaseFactory.create(
                RegionMapper_Factory.create()));
    this.getGetSubRegionsUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressModule_GetGetSubRegionsUseCaseFactory.create(
                RegionMapper_Factory.create()));
    this.geTrackEventUseCaseProvider =
        DoubleCheck.provider(ShippingAddressModule_GeTrackEventUseCaseFactory.create());
    // Not cached: each get() builds a new view model from the cached use cases plus the shipping
    // contact, region and schema mapper providers, which have no caching of their own. Argument
    // order must match the parameters of ShippingAddressViewModel_Factory.create().
    this.shippingAddressViewModelProvider =
        ShippingAddressViewModel_Factory.create(
            getUpdateShippingContactUseCaseProvider,
            getNewShippingContactUseCaseProvider,
            getGetCountrySchemaUseCaseProvider,
            getGetRegionsUseCaseProvider,
            getGetSubRegionsUseCaseProvider,
            ShippingContactMapper_Factory.create(),
            RegionMapper_Factory.create(),
            SchemaModelMapper_Factory.create(),
                geTrackEventUseCaseProvider);
    // builder(1) sizes the map for its single entry, so the ViewModelFactory receives a map
    // holding only ShippingAddressViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ShippingAddressViewModel.class, shippingAddressViewModelProvider)
            .build();
    // Cached, so repeated injections from this component share one factory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(ShippingAddressModule_ProvideUserRepositoryFactory.create());
  }

  @Override
  public void inject(ShippingAddressActivity activity) {
    injectShippingAddressActivity(activity);
  }

  @Override
  public UserRepository provideUserRepository() {
    // No other binding in this component requests the user repository, so the first call here is
    // what creates it. Later calls return the same instance.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ShippingContactRepository getShippingContactRepository() {
    return provideShippingContactRepositoryProvider.get();
  }

  @Override
  public UpdateShippingContactUseCase getUpdateShippingContactUseCase() {
    return getUpdateShippingContactUseCaseProvider.get();
  }

  @Override
  public NewShippingContactUseCase getNewShippingContactUseCase() {
    return getNewShippingContactUseCaseProvider.get();
  }

  @Override
  public GetRegionsUseCase getGetRegionsUseCase() {
    return getGetRegionsUseCaseProvider.get();
  }

  @Override
  public GetSubRegionsUseCase getGetSubRegionsUseCase() {
    return getGetSubRegionsUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase geTrackEventUseCase() {
    return geTrackEventUseCaseProvider.get();
  }

  private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    // Sets the activity's view-model factory field from the cached factory. inject() discards the
    // returned instance.
    ShippingAddressActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Takes no modules, since every binding comes from static factory calls. build() therefore needs
   * no inputs.
   */
  public static final class Builder {
    private Builder() {}

    public ShippingAddressComponent build() {
      return new DaggerShippingAddressComponent();
    }
  }
}
