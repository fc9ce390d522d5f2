/*
 * Pairs a shop string with a url, both mutable after construction.
 */
package com.torreno.pokey.domain.model

class HelpCenterConfig(
    var shop: String,
    var url: String
)
