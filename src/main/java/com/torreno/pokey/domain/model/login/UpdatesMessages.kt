package com.torreno.pokey.domain.model.login

/**
 * A notice the login response carries, e.g. type "UNFROZEN"; equal when the types are equal.
 */
data class UpdatesMessages(var type: String?)
