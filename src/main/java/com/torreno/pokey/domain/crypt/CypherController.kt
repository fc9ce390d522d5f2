package com.torreno.pokey.domain.crypt

/**
 * Encrypts values before they are stored and decrypts them when read back.
 */
interface CypherController {
    fun encrypt(text: String): String
    fun decrypt(text: String): String
}
