/*
 * Holds shops; @JvmSuppressWildcards keeps wildcard types out of the list's JVM signatures.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.ShopEntity

data class ShopsResponse(

        var shops: @JvmSuppressWildcards List<ShopEntity>
)
