/*
 * Describes one tab's locale, type and title; content, video and image URL may each be null.
 */
package com.torreno.pokey.data.responses

data class TabItemEntity(
        var tabTipo: String,
        var locale: String,
        var titulo: String,
        var content: String?,
        var video: String?,
        var imageUrl: String?
)
