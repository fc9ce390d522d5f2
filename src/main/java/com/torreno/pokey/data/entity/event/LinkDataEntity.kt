package com.torreno.pokey.data.entity.event

/**
 * This is an entity for a link of a wallet event.
 *
 * @param href is the target of the link.
 * @param rel is the relation of the link.
 * @param type is the type of the link.
 * @param title is the title of the link.
 */

data class LinkDataEntity(
    var href: String,
    var rel: String,
    var type: String?,
    var title: String?
)
