package com.torreno.pokey.domain.model

/**
 * The category a subcategory belongs to.
 */
class SubcategoryParent(
    var id: String,
    var name: String
)
