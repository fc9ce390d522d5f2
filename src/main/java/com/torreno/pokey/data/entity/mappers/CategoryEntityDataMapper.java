/*
 * Turns category entities into domain Category objects and hands each entity's subcategory list to
 * the injected subcategory mapper. map converts a whole list. mapByType reads the categories from
 * a CategoriesResponse and keeps only those of one type. Both keep the input order.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.CategoryEntity;
import com.torreno.pokey.data.entity.SubcategoryEntity;
import com.torreno.pokey.data.responses.CategoriesResponse;
import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryEntityDataMapper implements DataMapper<List<CategoryEntity>,
    List<Category>> {

  /**
   * Typed as the DataMapper interface, though the constructor takes the concrete
   * SubcategoryDataMapper; it receives each entity's subcategory list exactly as the getter
   * returns it.
   */
  DataMapper<List<SubcategoryEntity>, List<SubCategory>> subcategoryDataMapper;

  @Inject
  public CategoryEntityDataMapper(SubcategoryDataMapper subcategoryMapper) {
    this.subcategoryDataMapper = subcategoryMapper;
  }

  public List<Category> map(List<CategoryEntity> categoryEntityList) {
    List<Category> categoryList = new ArrayList<>();
    // One builder serves the whole loop; all five fields are set on every pass, so no field value
    // from the previous entity carries into the next build.
    Category.Companion.Builder categoryBuilder = new Category.Companion.Builder();
    // A null list throws NullPointerException; an empty list yields an empty result.
    for (CategoryEntity categoryEntity : categoryEntityList) {
      categoryBuilder.id(categoryEntity.getId())
          .name(categoryEntity.getName())
          .icon(categoryEntity.getIcon())
          .type(categoryEntity.getCategoryType())
          .subcategories(subcategoryDataMapper.map(categoryEntity.getSubcategories()));
      categoryList.add(categoryBuilder.build());
    }
    return categoryList;
  }

  public List<Category> mapByType(CategoriesResponse categoriesResponse, String categoryType) {
    List<Category> categoryList = new ArrayList<>();
    Category.Companion.Builder categoryBuilder = new Category.Companion.Builder();
    for (CategoryEntity categoryEntity : categoriesResponse.getCategories()) {
      // Exact, case-sensitive match that throws if an entity's type is null. For example, types A,
      // B, A filtered by A give two categories in their original order.
      if (categoryEntity.getCategoryType().equals(categoryType)) {
        categoryBuilder.id(categoryEntity.getId())
            .name(categoryEntity.getName())
            .icon(categoryEntity.getIcon())
            .type(categoryEntity.getCategoryType())
            .subcategories(subcategoryDataMapper.map(categoryEntity.getSubcategories()));
        categoryList.add(categoryBuilder.build());
      }
    }
    return categoryList;
  }
}
