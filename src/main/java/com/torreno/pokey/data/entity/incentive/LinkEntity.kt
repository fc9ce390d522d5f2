package com.torreno.pokey.data.entity.incentive

/**
 * href and rel are matched to JSON keys by property name.
 */
class LinkEntity(var href: String, var rel: String)
