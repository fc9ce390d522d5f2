/*
 * Pairs a locale with its help URL; both fields are mutable.
 */
package com.torreno.pokey.data.entity.atlas

class AtlasHelpUrlEntity (
        var locale: String,
        var url: String
)
