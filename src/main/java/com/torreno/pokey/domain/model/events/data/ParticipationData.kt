/*
 * SingleData that pairs its message with a Reward; as a plain class, it compares by identity.
 */
package com.torreno.pokey.domain.model.events.data

class ParticipationData(
    override var message: String,
    var reward : Reward
) : SingleData(message) {
}
