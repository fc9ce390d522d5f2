/*
 * Serializable mutable record holding a rule with its label and order.
 */
package com.quatera.kenshilib.model

import java.io.Serializable

data class ValidRules(var rule: String = "", var label: String = "", var order: String = "") : Serializable
