/*
 * Turns a possibly null login response into a Login, converting each update message and using an
 * empty string for a missing installation status.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.data.responses.login.UpdatesMessagesEntity
import com.torreno.pokey.domain.model.login.Login
import com.torreno.pokey.domain.model.login.UpdatesMessages

/**
 * A null receiver still yields a Login, with a null panelist id, null updates and an empty status.
 */
fun LoginResponse?.toLogin() = Login(
        this?.panelistId,
        this?.let { it.updates?.toListUpdates() },
        this?.installationIdStatus ?: ""
)

fun List<UpdatesMessagesEntity>.toListUpdates(): List<UpdatesMessages> {
    return this.let {
        this.map {
            it.toUpdatesMessages()
        }
    }
}

fun UpdatesMessagesEntity.toUpdatesMessages(): UpdatesMessages = UpdatesMessages(type)
