/*
 * A link's target href and its rel value, compared by value as a data class.
 */
package com.torreno.pokey.domain.model.incentive

data class Link(
    var href: String,
    var rel: String
)
