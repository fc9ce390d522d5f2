package com.torreno.pokey.data.entity.event

/**
 * This is an entity for the participation data of a wallet event.
 *
 * @param message is the return message.
 * @param reward is the reward of the participation.
 */

data class ParticipationDataEntity(var message: String, var reward: RewardEntity)
