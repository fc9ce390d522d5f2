/*
 * Mutable subcategory record whose only constructor requires an id, a name and a non-null
 * SubcategoryParentEntity parent.
 */
package com.torreno.pokey.data.entity

class SubcategoryEntity {
    var id: String
    var name: String
    var parent: SubcategoryParentEntity

    constructor(id: String, name: String, parent: SubcategoryParentEntity) {
        this.id = id
        this.name = name
        this.parent = parent
    }
}
