/*
 * Value type pairing a default language string with an API key string.
 */
package com.torreno.pokey.data.entity

data class CrowdInConfig(var defaultLanguage: String, var apiKey: String)
