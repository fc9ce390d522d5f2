/*
 * Serializable pair of nullable strings, equal when both values match.
 */
package com.quatera.kenshilib.model

import java.io.Serializable

data class StringPair(val first: String?, val second: String?): Serializable
