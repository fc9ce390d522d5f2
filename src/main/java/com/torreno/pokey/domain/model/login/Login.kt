/*
 * Login result data; panelistId and updates are nullable, and installationIdStatus has a default
 * value.
 */
package com.torreno.pokey.domain.model.login

data class Login(var panelistId: String?, var updates: List<UpdatesMessages>?, var installationIdStatus: String = "")
