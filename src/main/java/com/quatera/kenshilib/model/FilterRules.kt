/*
 * An entry of the filter_rules list, with mutable fields defaulting to empty or zero.
 */
package com.quatera.kenshilib.model

import java.io.Serializable

data class FilterRules (
    var rule: String = "",
    var label: String = "",
    var order: Int = 0
): Serializable
