/*
 * Mutable category record holding an id, name, icon string, child subcategories and a category
 * type, all required by its single constructor.
 */
package com.torreno.pokey.data.entity

import com.google.gson.annotations.SerializedName

class CategoryEntity {
    var id: String
    var name: String
    var icon: String
    var subcategories: List<SubcategoryEntity>

    /**
     * Gson reads and writes this field under the hyphenated JSON key category-type, which a Kotlin
     * property name cannot spell.
     */
    @SerializedName("category-type")
    var categoryType: String

    constructor(id: String, name: String, icon: String, subcategories: List<SubcategoryEntity>, categoryType: String) {
        this.id = id
        this.name = name
        this.icon = icon
        this.subcategories = subcategories
        this.categoryType = categoryType
    }
}
