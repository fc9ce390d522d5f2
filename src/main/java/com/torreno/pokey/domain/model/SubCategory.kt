/*
 * Holds a subcategory's id and name plus a mutable SubcategoryParent reference.
 */
package com.torreno.pokey.domain.model

class SubCategory(
    var id: String,
    var name: String,
    var parent: SubcategoryParent
)
