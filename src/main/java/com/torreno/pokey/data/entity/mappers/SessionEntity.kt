/*
 * Holds a panelist id in a mutable property that can be reassigned after construction.
 */
package com.torreno.pokey.data.entity.mappers

class SessionEntity(var panelistId: String)
