/*
 * Chooses which concrete IncentivizationPolicy class Gson builds from a JSON object by reading its
 * "type" field. The value is compared, case-sensitively, with TypePolicy constant names, and the
 * whole object is then handed back to the context as that class. A null or non-object element
 * gives null.
 */
package com.torreno.pokey.domain.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torreno.pokey.domain.model.panelist.ClassicPolicy
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.model.panelist.PayrollPolicy
import com.torreno.pokey.domain.model.panelist.TypePolicy
import java.lang.reflect.Type

/**
 *These classes implement the contract with gson to get the correct [IncentivizationPolicy]
 */
class PolicyDeserializer : JsonDeserializer<IncentivizationPolicy?> {

    @Throws(IllegalArgumentException::class)
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): IncentivizationPolicy? {
        // asJsonObject throws for a non-null element that is not a JSON object, so only a JSON
        // null reaches the null return.
        val jsonObject = json?.asJsonObject ?: return null
        // The context is needed to deserialize the concrete class, so a missing one is rejected.
        if (context == null) {
            throw IllegalArgumentException("Context can no be null")
        }
        val typePolicy = jsonObject.get("type").asString ?: throw IllegalArgumentException("Bat format, the IncentivizationPolicy.type can be null or empty")
        // Example: {"type":"PAYROLL",...} becomes a PayrollPolicy, while
        // {"type":"PREMIUM_CLASSIC",...} becomes a ClassicPolicy.
        return if (typePolicy == TypePolicy.PREMIUM_CLASSIC.name) {
            context.deserialize(
                    jsonObject,
                    ClassicPolicy::class.java
            )
        } else if (typePolicy == TypePolicy.PAYROLL.name) {
            context.deserialize(
                    jsonObject,
                    PayrollPolicy::class.java
            )
        } else {
            // Any other type string is also read as a PayrollPolicy, and any exception thrown
            // while doing so gives null instead of propagating.
            try {
                context.deserialize(
                        jsonObject,
                        PayrollPolicy::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
