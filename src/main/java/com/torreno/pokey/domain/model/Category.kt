/*
 * Holds one category with its possibly null subcategory entries, constructed directly or through
 * the nested Builder, whose setters return the builder so calls chain into build().
 */
package com.torreno.pokey.domain.model

class Category(
    val id: String,
    val name: String,
    val icon: String,
    val subcategories: List<SubCategory?>,
    val type: String
) {
    companion object {
        class Builder {
            /**
             * String fields left unset reach the built Category empty.
             */
            private var id: String = ""
            private var name: String = ""
            private var icon: String = ""
            /**
             * Has no default, so build() throws UninitializedPropertyAccessException unless
             * subcategories() ran first.
             */
            lateinit var subcategories: List<SubCategory?>
            private var type: String = ""

            fun id(id: String) = apply { this.id = id }
            fun name(name: String) = apply { this.name = name }
            fun icon(icon: String) = apply { this.icon = icon }
            fun subcategories(subcategories: List<SubCategory?>) = apply { this.subcategories = subcategories }
            fun type(type: String) = apply { this.type = type }

            fun build() = Category(id, name, icon, subcategories, type)
        }
    }
}
