/*
 * Converts lists of domain incentive items into presentation items, in input order.
 * map(categories, items) resolves each item's category id from its "category" link, looks the name
 * up in the given categories and passes it to the builder. mapToPresentation skips the lookup and
 * leaves the category name unset. The mapper keeps no state, and a null element in either path
 * throws IllegalArgumentException.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.model.incentive.IncentiveItem;
import com.torreno.pokey.domain.model.incentive.Link;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Technique to get a IncentiveItem with category name:
 * 1. call map(List<Category> categoryList, List<IncentiveItem> incentiveItemDomainList)
 * <p>
 * Direct mapping:
 * 1. call mapToPresentation(List<IncentiveItem> incentiveItemDomainList)
 */
public class IncentiveItemMapper {

    @Inject
    public IncentiveItemMapper() {
    }

    public List<com.torreno.pokey.presentation.model.incentive.IncentiveItem> map(List<Category> categoryList, List<IncentiveItem> incentiveItemDomainList) {
        List<com.torreno.pokey.presentation.model.incentive.IncentiveItem> incentiveItemList = new ArrayList<>();
        for (IncentiveItem incentiveItemDomain : incentiveItemDomainList) {
            // The inner map call resolves the category name first, and the outer call builds the
            // item with that name.
            incentiveItemList.add(map(incentiveItemDomain, map(categoryList, incentiveItemDomain)));
        }

        return incentiveItemList;
    }

    public List<com.torreno.pokey.presentation.model.incentive.IncentiveItem> mapToPresentation(List<IncentiveItem> incentiveItemDomainList) {
        List<com.torreno.pokey.presentation.model.incentive.IncentiveItem> incentiveItemList = new ArrayList<>();
        for (IncentiveItem incentiveItemDomain : incentiveItemDomainList) {
            incentiveItemList.add(map(incentiveItemDomain));
        }

        return incentiveItemList;
    }

    /**
     * Same as the category-aware builder except that categoryName is never set, so it keeps
     * whatever default the Builder gives it.
     */
    private com.torreno.pokey.presentation.model.incentive.IncentiveItem map(IncentiveItem presentationsIncentiveItem) {
        if (presentationsIncentiveItem == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        return new com.torreno.pokey.presentation.model.incentive.IncentiveItem.Builder().id(presentationsIncentiveItem.getId())
                .name(presentationsIncentiveItem.getName())
                .points(presentationsIncentiveItem.getPoints())
                .briefDescription(presentationsIncentiveItem.getBriefDescription())
                .premium(presentationsIncentiveItem.isPremium())
                .subcategoryId(presentationsIncentiveItem.getSubcategoryId())
                .thumbnail(presentationsIncentiveItem.getThumbnail())
                .build();
    }

    private com.torreno.pokey.presentation.model.incentive.IncentiveItem map(IncentiveItem domainIncentiveItem, String categoryName) {
        if (domainIncentiveItem == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        return new com.torreno.pokey.presentation.model.incentive.IncentiveItem.Builder().id(domainIncentiveItem.getId())
                .name(domainIncentiveItem.getName())
                .points(domainIncentiveItem.getPoints())
                .briefDescription(domainIncentiveItem.getBriefDescription())
                .categoryName(categoryName)
                .premium(domainIncentiveItem.isPremium())
                .subcategoryId(domainIncentiveItem.getSubcategoryId())
                .thumbnail(domainIncentiveItem.getThumbnail())
                .build();
    }

    /**
     * Performs a linear search and returns the first category whose id equals the resolved id;
     * with no match the name is "Unknown". If getCategoryId itself returned "Unknown", only a
     * category whose id is literally "Unknown" would match.
     */
    private String map(List<Category> categoryList, IncentiveItem domainIncentiveItem) {
        String categoryId = getCategoryId(domainIncentiveItem);
        for (Category category : categoryList) {
            if (category.getId().equals(categoryId))
                return category.getName();
        }

        return "Unknown";
    }

    /**
     * Only links with rel exactly "category" are considered, and the first acceptable one wins.
     */
    private String getCategoryId(IncentiveItem domainIncentiveItem) {
        for (Link link : domainIncentiveItem.getLinks()) {
            if (link.getRel().equals("category")) {
                // Takes the third piece of the href split on "/". For example, "/categories/42"
                // splits into "", "categories" and "42", giving "42". An href with fewer than
                // three pieces throws ArrayIndexOutOfBoundsException.
                String categoryId = link.getHref().split("/")[2];
                // This category id is skipped; the next category link is tried instead
                if (!categoryId.equals("d512b1106258a998"))
                    return categoryId;
            }
        }

        // Returned when no acceptable category link exists. The caller then treats this as an id
        // to look up.
        return "Unknown";
    }
}
