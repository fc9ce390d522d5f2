package com.torreno.pokey.domain.usecases.auth

/**
 * Credentials typed or stored for a login.
 */
data class LoginParams(val email: String, val password: String)
