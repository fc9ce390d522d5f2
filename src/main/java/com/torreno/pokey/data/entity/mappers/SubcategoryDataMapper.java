/*
 * Converts subcategory entities into SubCategory domain objects, each carrying a small parent
 * object built from the entity's parent id and name.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.SubcategoryEntity;
import com.torreno.pokey.domain.model.SubCategory;
import com.torreno.pokey.domain.model.SubcategoryParent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubcategoryDataMapper implements DataMapper<List<SubcategoryEntity>, List<SubCategory>> {

    @Inject
    public SubcategoryDataMapper() {
    }

    @Override
    public List<SubCategory> map(List<SubcategoryEntity> subcategoryEntityList) {
        List<SubCategory> subCategories = new ArrayList<>();
        SubcategoryParent subcategoryParent;
        for (SubcategoryEntity subcategoryEntity : subcategoryEntityList) {
            // The parent is read twice and never null-checked, so an entity without a parent
            // throws here. Two entries with the same parent still get separate SubcategoryParent
            // objects holding equal values.
            subcategoryParent = new SubcategoryParent(subcategoryEntity.getParent().getId(),
                    subcategoryEntity.getParent().getName());

            subCategories.add(new SubCategory(subcategoryEntity.getId(), subcategoryEntity.getName(),
                    subcategoryParent));
        }
        // The result keeps the input order. An empty input list gives an empty result.
        return subCategories;
    }

}
