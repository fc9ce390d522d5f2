/*
 * Holds the list of event entities that make up a user's history.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.event.EventEntity

class UserHistoryResponse(
        var events: List<EventEntity>
)
