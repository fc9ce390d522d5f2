/*
 * Builds ShippingAddressViewModel instances from ten Providers. Two are shipping contact use cases
 * (update and new), three look up a country schema, regions and sub-regions, three are mappers,
 * and two handle event tracking and error logging. The constructor and create only store the
 * providers. get() calls each provider once and passes the ten results to newInstance, which
 * invokes the view model's constructor.
 */
package com.torreno.pokey.presentation.viewmodels;

import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingAddressViewModel_Factory implements Factory<ShippingAddressViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so a factory always draws from
   * the same providers.
   */
  private final Provider<UpdateShippingContactUseCase> updateShippingContactUseCaseProvider;

  private final Provider<NewShippingContactUseCase> newShippingContactUseCaseProvider;

  private final Provider<GetCountrySchemaUseCase> getCountrySchemaUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider;

  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<SchemaModelMapper> schemaMapperProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<LogErrorUseCase> logErrorUseCaseProvider;

  /**
   * This parameter order is the one create, get and newInstance all follow. The ten types are
   * distinct, so passing an argument in the wrong position would not compile.
   */
  public ShippingAddressViewModel_Factory(
      Provider<UpdateShippingContactUseCase> updateShippingContactUseCaseProvider,
      Provider<NewShippingContactUseCase> newShippingContactUseCaseProvider,
      Provider<GetCountrySchemaUseCase> getCountrySchemaUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<SchemaModelMapper> schemaMapperProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<LogErrorUseCase> logErrorUseCaseProvider) {
    this.updateShippingContactUseCaseProvider = updateShippingContactUseCaseProvider;
    this.newShippingContactUseCaseProvider = newShippingContactUseCaseProvider;
    this.getCountrySchemaUseCaseProvider = getCountrySchemaUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getSubRegionsUseCaseProvider = getSubRegionsUseCaseProvider;
    this.shippingContactMapperProvider = shippingContactMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.schemaMapperProvider = schemaMapperProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.logErrorUseCaseProvider = logErrorUseCaseProvider;
  }

  @Override
  public ShippingAddressViewModel get() {
    // The providers are asked in declared order on every call. Whether a dependency is fresh or
    // shared between view models depends on how its provider is scoped.
    return newInstance(updateShippingContactUseCaseProvider.get(), newShippingContactUseCaseProvider.get(), getCountrySchemaUseCaseProvider.get(), getRegionsUseCaseProvider.get(), getSubRegionsUseCaseProvider.get(), shippingContactMapperProvider.get(), regionMapperProvider.get(), schemaMapperProvider.get(), trackEventUseCaseProvider.get(), logErrorUseCaseProvider.get());
  }

  /**
   * create is a static alternative to the constructor with the identical parameter list. It adds
   * no checks, so a null provider is accepted here and only fails once get() dereferences it.
   */
  public static ShippingAddressViewModel_Factory create(
      Provider<UpdateShippingContactUseCase> updateShippingContactUseCaseProvider,
      Provider<NewShippingContactUseCase> newShippingContactUseCaseProvider,
      Provider<GetCountrySchemaUseCase> getCountrySchemaUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<SchemaModelMapper> schemaMapperProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<LogErrorUseCase> logErrorUseCaseProvider) {
    return new ShippingAddressViewModel_Factory(updateShippingContactUseCaseProvider, newShippingContactUseCaseProvider, getCountrySchemaUseCaseProvider, getRegionsUseCaseProvider, getSubRegionsUseCaseProvider, shippingContactMapperProvider, regionMapperProvider, schemaMapperProvider, trackEventUseCaseProvider, logErrorUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. It is the only place in this class that calls the view model's constructor.
   */
  public static ShippingAddressViewModel newInstance(
      UpdateShippingContactUseCase updateShippingContactUseCase,
      NewShippingContactUseCase newShippingContactUseCase,
      GetCountrySchemaUseCase getCountrySchemaUseCase, GetRegionsUseCase getRegionsUseCase,
      GetSubRegionsUseCase getSubRegionsUseCase, ShippingContactMapper shippingContactMapper,
      RegionMapper regionMapper, SchemaModelMapper schemaMapper,
      TrackEventUseCase trackEventUseCase, LogErrorUseCase logErrorUseCase) {
    return new ShippingAddressViewModel(updateShippingContactUseCase, newShippingContactUseCase, getCountrySchemaUseCase, getRegionsUseCase, getSubRegionsUseCase, shippingContactMapper, regionMapper, schemaMapper, trackEventUseCase, logErrorUseCase);
  }
}
