/*
 * Turns an IncentivizationPolicy into JSON by switching on its type and passing the object, cast
 * to the matching concrete class, to Gson's context.
 */
package com.torreno.pokey.domain.serialize

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.torreno.pokey.domain.model.panelist.ClassicPolicy
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.model.panelist.PayrollPolicy
import com.torreno.pokey.domain.model.panelist.TypePolicy
import java.lang.reflect.Type

/**
 *These classes implement the contract with gson to get the selected [IncentivizationPolicy] class
 */
class PolicySerializer : JsonSerializer<IncentivizationPolicy?> {

    override fun serialize(
            src: IncentivizationPolicy?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement? {
        // With no context the result is null, and nothing is serialized.
        return context?.run {
            // A null src and a src whose type is null both fall to the null branch.
            when (src?.type) {
                // If type says PREMIUM_CLASSIC but the object is not a ClassicPolicy, the cast
                // throws ClassCastException.
                TypePolicy.PREMIUM_CLASSIC -> context.serialize(src as ClassicPolicy)
                TypePolicy.PAYROLL -> context.serialize(src as PayrollPolicy)
                null -> context.serialize(src)
            }
        }
    }
}
