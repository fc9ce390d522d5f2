/*
 * Turns domain categories into presentation categories through the builder, copying id, icon, name
 * and type. Each category's subcategories are mapped to Subcategory objects that carry id and
 * name. At both list levels, null or empty input returns an empty list. A null element inside a
 * non-empty list throws IllegalArgumentException.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.model.SubCategory;
import com.torreno.pokey.presentation.model.incentive.Subcategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CategoryModelMapper extends ModelMapper<List<Category>, List<com.torreno.pokey.presentation.model.incentive.Category>> {

	@Inject
	public CategoryModelMapper() {

	}

	@Override
	public List<com.torreno.pokey.presentation.model.incentive.Category> mapToPresentation(List<Category> categoryListModel) {
		List<com.torreno.pokey.presentation.model.incentive.Category> categories;

		// Null and empty inputs both return Collections.emptyList(), which cannot be added to.
		// Non-empty input gets a new ArrayList in the same order.
		if (categoryListModel != null && !categoryListModel.isEmpty()) {
			categories = new ArrayList<>();
			for (Category category : categoryListModel) {
				categories.add(map(category));
			}
		} else {
			categories = Collections.emptyList();
		}
		return categories;
	}

	/**
	 * Overload for a single category; the SubCategory overload below shares the name, and Java
	 * chooses between them by argument type.
	 */
	private com.torreno.pokey.presentation.model.incentive.Category map(Category category) {
		if (category == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}
		// Subcategories are converted before build, so one null subcategory aborts the mapping of
		// the whole category list.
		return new com.torreno.pokey.presentation.model.incentive.Category
				.CategoryBuilder()
				.id(category.getId())
				.icon(category.getIcon())
				.name(category.getName())
				.subcategories(mapSubcategories(category.getSubcategories()))
				.type(category.getType())
				.build();
	}

	private List<Subcategory> mapSubcategories(List<SubCategory> subcategoryListModel) {
		List<Subcategory> subcategoryList;
		if (subcategoryListModel != null && !subcategoryListModel.isEmpty()) {
			subcategoryList = new ArrayList<>();
			for (SubCategory category : subcategoryListModel) {
				subcategoryList.add(map(category));
			}
		} else {
			subcategoryList = Collections.emptyList();
		}
		return subcategoryList;
	}

	private Subcategory map(SubCategory subCategory) {
		if (subCategory == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}
		// Only id and name are carried over from each subcategory.
		return new Subcategory(subCategory.getId(), subCategory.getName());
	}
}
