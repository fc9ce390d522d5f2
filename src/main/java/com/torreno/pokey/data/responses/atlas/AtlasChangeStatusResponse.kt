/*
 * Data holder for a single mutable geolocState string, with value-based equality.
 */
package com.torreno.pokey.data.responses.atlas

data class AtlasChangeStatusResponse(
        var geolocState: String)
