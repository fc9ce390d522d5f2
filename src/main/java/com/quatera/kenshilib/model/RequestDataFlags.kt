/*
 * Three serializable switches saying which data a request should return.
 */
package com.quatera.kenshilib.model

import java.io.Serializable

data class RequestDataFlags(
    val doReturnControlTree: Boolean,
    val doAdExposure: Boolean,
    val doMediaExposure: Boolean
) : Serializable
