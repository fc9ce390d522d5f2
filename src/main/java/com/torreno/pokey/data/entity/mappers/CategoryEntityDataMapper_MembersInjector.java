/*
 * Fills the subcategory mapper field of an existing CategoryEntityDataMapper instead of passing it
 * through its constructor. injectMembers asks the provider for one DataMapper that turns a list of
 * SubcategoryEntity into a list of SubCategory. It then passes that mapper to the static
 * injectSubcategoryDataMapper, which assigns the field directly.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.SubcategoryEntity;
import com.torreno.pokey.domain.model.SubCategory;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CategoryEntityDataMapper_MembersInjector implements MembersInjector<CategoryEntityDataMapper> {
  private final Provider<DataMapper<List<SubcategoryEntity>, List<SubCategory>>> subcategoryDataMapperProvider;

  public CategoryEntityDataMapper_MembersInjector(
      Provider<DataMapper<List<SubcategoryEntity>, List<SubCategory>>> subcategoryDataMapperProvider) {
    this.subcategoryDataMapperProvider = subcategoryDataMapperProvider;
  }

  public static MembersInjector<CategoryEntityDataMapper> create(
      Provider<DataMapper<List<SubcategoryEntity>, List<SubCategory>>> subcategoryDataMapperProvider) {
    return new CategoryEntityDataMapper_MembersInjector(subcategoryDataMapperProvider);
  }

  @Override
  public void injectMembers(CategoryEntityDataMapper instance) {
    // The mapper is fetched anew for each injection, so sharing across instances depends on the
    // provider's scope.
    injectSubcategoryDataMapper(instance, subcategoryDataMapperProvider.get());
  }

  public static void injectSubcategoryDataMapper(CategoryEntityDataMapper instance,
      DataMapper<List<SubcategoryEntity>, List<SubCategory>> subcategoryDataMapper) {
    // The field is written directly, which works because the target class is in the same package.
    instance.subcategoryDataMapper = subcategoryDataMapper;
  }
}
