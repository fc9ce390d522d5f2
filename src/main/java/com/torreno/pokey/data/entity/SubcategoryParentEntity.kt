package com.torreno.pokey.data.entity

/**
 * The parent category of a subcategory, as nested under "parent"; the mapper copies both fields.
 */
class SubcategoryParentEntity(
        var id: String,
        var name: String
)
