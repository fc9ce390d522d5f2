/*
 * A data class holding a single action string, so equality compares only that string.
 */
package com.torreno.pokey.data.requests.atlas

data class AtlasChangeStatusBody(var action: String)
