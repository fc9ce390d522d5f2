/*
 * Dagger Factory for CategoryEntityDataMapper that holds a provider of SubcategoryDataMapper. Each
 * create() call wraps the provider in a new factory, unlike the no-argument factories, which share
 * one instance. Each get() asks the provider for a subcategory mapper and builds a fresh
 * CategoryEntityDataMapper around it.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryEntityDataMapper_Factory implements Factory<CategoryEntityDataMapper> {
  private final Provider<SubcategoryDataMapper> subcategoryDataMapperProvider;

  public CategoryEntityDataMapper_Factory(
      Provider<SubcategoryDataMapper> subcategoryDataMapperProvider) {
    this.subcategoryDataMapperProvider = subcategoryDataMapperProvider;
  }

  @Override
  public CategoryEntityDataMapper get() {
    return newInstance(subcategoryDataMapperProvider.get());
  }

  public static CategoryEntityDataMapper_Factory create(
      Provider<SubcategoryDataMapper> subcategoryDataMapperProvider) {
    return new CategoryEntityDataMapper_Factory(subcategoryDataMapperProvider);
  }

  public static CategoryEntityDataMapper newInstance(SubcategoryDataMapper subcategoryMapper) {
    return new CategoryEntityDataMapper(subcategoryMapper);
  }
}
