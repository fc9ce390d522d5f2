/*
 * Describes an incentive with its points value, premium flag, links and display fields, plus a
 * builder for assembling one step by step. The item's properties are read-only, so all values are
 * set through the builder, and build copies its current state into a new item. Strings left unset
 * default to "", points to 0 and premium to false.
 */
package com.torreno.pokey.domain.model.incentive

class IncentiveItem(
    val id: String,
    val name: String,
    val points: Int,
    val isPremium: Boolean,
    val links: List<Link>,
    val briefDescription: String,
    val subcategoryId: String,
    val thumbnail: String
) {
    companion object{
        class Builder {
            private var id: String = ""
            private var name: String = ""
            private var points: Int = 0
            private var isPremium: Boolean = false
            /**
             * This field has no default, so links() must be called before build, or the lateinit
             * read throws UninitializedPropertyAccessException.
             */
            private lateinit var links: List<Link>
            private var briefDescription: String = ""
            private var subcategoryId: String = ""
            private var thumbnail: String = ""

            fun id(id: String) = apply { this.id = id }
            fun name(name: String) = apply { this.name = name }
            fun points(points: Int) = apply { this.points = points }
            /**
             * The setter is named premium, but it assigns the isPremium property.
             */
            fun premium(isPremium: Boolean) = apply { this.isPremium = isPremium }
            fun links(links: List<Link>) = apply { this.links = links }
            fun briefDescription(briefDescription: String) =
                apply { this.briefDescription = briefDescription }

            fun subcategoryId(subcategoryId: String) = apply { this.subcategoryId = subcategoryId }
            fun thumbnail(thumbnail: String) = apply { this.thumbnail = thumbnail }

            /**
             * Passes the stored links list reference itself, so later changes to a mutable list
             * passed in also show in the built item.
             */
            fun build(): IncentiveItem {
                return IncentiveItem(
                    id,
                    name,
                    points,
                    isPremium,
                    links,
                    briefDescription,
                    subcategoryId,
                    thumbnail
                )
            }
        }
    }
}
