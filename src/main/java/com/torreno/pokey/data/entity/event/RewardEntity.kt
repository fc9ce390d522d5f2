package com.torreno.pokey.data.entity.event

/**
 * This is an entity for the reward of a participation.
 *
 * @param standard is the standard amount of points that will be rewarded to the user
 * @param premium is the amount points rewarded to premium users
 */

data class RewardEntity(var standard: Int, var premium: Int?)
