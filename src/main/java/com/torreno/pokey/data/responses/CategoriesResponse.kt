/*
 * Wraps a list of category entities under one categories field.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.CategoryEntity

class CategoriesResponse(
    var categories: List<CategoryEntity>
)
