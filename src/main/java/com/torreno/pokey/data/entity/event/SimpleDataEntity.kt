package com.torreno.pokey.data.entity.event

/**
 * This is an entity for the data of a wallet event that carries only a message (welcome,
 * adjustment and other events).
 *
 * @param message is the return message.
 */

data class SimpleDataEntity(var message: String)
