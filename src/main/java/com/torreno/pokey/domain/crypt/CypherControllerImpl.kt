package com.torreno.pokey.domain.crypt

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 (CBC, PKCS5 padding) with the key derived from the given key value by PBKDF2 and a random
 * salt per value. The result is Base64 of salt, IV and ciphertext, so each call gives a different
 * text for the same input; decrypt needs the same key value.
 */
class CypherControllerImpl(private val key: String) : CypherController {

    override fun encrypt(text: String): String {
        val salt = randomBytes(SALT_LENGTH)
        val iv = randomBytes(IV_LENGTH)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(salt), IvParameterSpec(iv))
        val cipherText = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(salt + iv + cipherText, Base64.NO_WRAP)
    }

    override fun decrypt(text: String): String {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val salt = bytes.copyOfRange(0, SALT_LENGTH)
        val iv = bytes.copyOfRange(SALT_LENGTH, SALT_LENGTH + IV_LENGTH)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(salt), IvParameterSpec(iv))
        return String(cipher.doFinal(bytes, SALT_LENGTH + IV_LENGTH, bytes.size - SALT_LENGTH - IV_LENGTH), Charsets.UTF_8)
    }

    private fun deriveKey(salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(key.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        val keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION_ALGORITHM).generateSecret(spec).encoded
        return SecretKeySpec(keyBytes, "AES")
    }

    private fun randomBytes(length: Int): ByteArray = ByteArray(length).also { random.nextBytes(it) }

    companion object {
        private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"
        private const val KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"
        private const val ITERATION_COUNT = 1000
        private const val KEY_LENGTH = 256
        private const val SALT_LENGTH = 16
        private const val IV_LENGTH = 16
        private val random = SecureRandom()
    }
}
