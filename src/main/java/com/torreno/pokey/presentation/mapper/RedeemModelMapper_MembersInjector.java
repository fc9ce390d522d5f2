/*
 * Dagger members injector for RedeemModelMapper. It keeps a provider of ShippingContactMapper, and
 * on each injectMembers call it pulls one mapper from that provider and writes it into the
 * instance. The static injectShippingContactMapper does only the field write, for callers that
 * already hold a mapper.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemModelMapper_MembersInjector implements MembersInjector<RedeemModelMapper> {
  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  public RedeemModelMapper_MembersInjector(
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    this.shippingContactMapperProvider = shippingContactMapperProvider;
  }

  public static MembersInjector<RedeemModelMapper> create(
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    return new RedeemModelMapper_MembersInjector(shippingContactMapperProvider);
  }

  @Override
  public void injectMembers(RedeemModelMapper instance) {
    injectShippingContactMapper(instance, shippingContactMapperProvider.get());
  }

  public static void injectShippingContactMapper(RedeemModelMapper instance,
      ShippingContactMapper shippingContactMapper) {
    // Direct assignment means shippingContactMapper must stay visible to this package, so it
    // cannot be made private.
    instance.shippingContactMapper = shippingContactMapper;
  }
}
