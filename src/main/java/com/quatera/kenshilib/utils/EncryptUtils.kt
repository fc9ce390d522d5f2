/*
 * Provides password-based AES encryption and GZIP compression, both exchanged as Base64 text.
 * encrypt draws a fresh random salt and IV, derives a key from the password and salt with PBKDF2,
 * and joins the three Base64 parts with "]". decrypt splits that string, derives the same key
 * again from the stored salt and reverses the cipher. Security exceptions are logged through Debug
 * and rethrown wrapped in RuntimeException.
 */
package com.quatera.kenshilib.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.io.UnsupportedEncodingException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class EncryptUtils {
    companion object {
        private const val ITERATION_COUNT = 1000 // increasing iteration count increases PBKDF2 security
        private const val KEY_LENGTH = 256 // AES-256
        private const val PBKDF2_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"
        private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"
        private const val PKCS5_SALT_LENGTH = 32
        private const val DELIMITER = "]"
        /**
         * One shared SecureRandom supplies both the salts and the IVs.
         */
        private val random = SecureRandom()

        /**
         * Encrypt some text with AES using a password. This method incorporates a salt and an
         * initialization vector into the resulting encrypted text, so each encryption result will be
         * different, given the same password.
         *
         *
         * The salt and IV don't have to be kept secret.
         *
         *
         * A string in the format salt + "]" + iv + "]" + ciphertext is returned.
         *
         * @param plaintext text to encrypt
         * @param password  the password to encrypt with
         * @return salt, iv, and ciphertext delimited with "]"
         */
        fun encrypt(plaintext: String, password: String): String {
            val salt = generateSalt()
            val keyBytes = deriveKey(password, salt)
            try {
                val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
                // The IV length follows the cipher's block size, which is 16 bytes for AES.
                val ivBytes = generateIv(cipher.blockSize)
                val iv = IvParameterSpec(ivBytes)
                cipher.init(Cipher.ENCRYPT_MODE, keyBytes, iv)
                val textBytes = plaintext.toByteArray(charset("UTF-8"))
                // PKCS5 padding rounds up to whole blocks, so a 5-byte plaintext gives 16 bytes of
                // ciphertext and a 16-byte plaintext gives 32.
                val cipherText = cipher.doFinal(textBytes)
                if (salt != null) {
                    // With a 32-byte salt and a 16-byte IV, the output starts with 44 Base64
                    // characters, then "]", then 24 characters, then "]", then the ciphertext.
                    return String.format(
                        "%s%s%s%s%s",
                        toBase64(salt),
                        DELIMITER,
                        toBase64(ivBytes),
                        DELIMITER,
                        toBase64(cipherText)
                    )
                }
                return String.format(
                    "%s%s%s",
                    toBase64(ivBytes),
                    DELIMITER,
                    toBase64(cipherText)
                )
            } catch (e: GeneralSecurityException) {
                Debug.log("Exception in Kenshi EncryptUtils.encrypt: $e")
                // Checked failures become unchecked, so callers see a RuntimeException with the
                // cause attached.
                throw RuntimeException(e)
            }
            catch (e2: UnsupportedEncodingException) {
                Debug.log("Exception in Kenshi EncryptUtils.encrypt2: $e2")
                throw RuntimeException(e2)
            }
        }

        /**
         * Decrypt some text with using a password.
         *
         * @param ciphertext text to decrypt in the format salt + "]" + iv + "]"  + ciphertext
         * @param password   the password to decrypt with
         * @return the plain-text
         */
        fun decrypt(ciphertext: String, password: String): String {
            // Base64 never produces "]", so the split separates the salt, IV and ciphertext
            // cleanly; dropLastWhile discards empty trailing pieces left by a trailing delimiter.
            val parts = ciphertext.split(DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Anything other than three parts fails here with IllegalArgumentException, before the
            // key derivation runs.
            require(parts.size == 3) { "Invalid encypted text format" }
            val salt = fromBase64(parts[0])
            val iv = fromBase64(parts[1])
            val cipherBytes = fromBase64(parts[2])
            // The salt stored in the text reproduces the key that encrypt derived, given the same
            // password.
            val key = deriveKey(password, salt)
            return try {
                val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                // A wrong password or altered data usually fails the padding check here with a
                // GeneralSecurityException.
                val plaintext = cipher.doFinal(cipherBytes)
                String(plaintext, Charsets.UTF_8)
            } catch (e: GeneralSecurityException) {
                Debug.log("Exception in Kenshi EncryptUtils.decrypt: $e")
                throw RuntimeException(e)
            }
            catch (e2: UnsupportedEncodingException) {
                Debug.log("Exception in Kenshi EncryptUtils.decrypt2: $e2")
                throw RuntimeException(e2)
            }
        }

        internal fun generateSalt(): ByteArray {
            val b = ByteArray(PKCS5_SALT_LENGTH)
            random.nextBytes(b)
            return b
        }

        internal fun generateIv(length: Int): ByteArray {
            val b = ByteArray(length)
            random.nextBytes(b)
            return b
        }

        internal fun deriveKey(password: String, salt: ByteArray?): SecretKey {
            try {
                // PBKDF2 over the password and salt yields 256 bits, which is a 32-byte AES key;
                // the same inputs always give the same key.
                val keySpec = PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
                val keyBytes = SecretKeyFactory.getInstance(PBKDF2_DERIVATION_ALGORITHM)
                    .generateSecret(keySpec).encoded
                return SecretKeySpec(keyBytes, "AES")
            } catch (e: GeneralSecurityException) {
                Debug.log("Exception in Kenshi EncryptUtils.deriveKey: $e")
                throw RuntimeException(e)
            }
        }

        internal fun toBase64(bytes: ByteArray): String {
            // NO_WRAP keeps the output on one line, so no newline can break the delimited format.
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        internal fun fromBase64(base64: String): ByteArray {
            return Base64.decode(base64, Base64.NO_WRAP)
        }

        fun gzip(content: String): ByteArray {
            val bos = ByteArrayOutputStream()
            // use closes the writer and the GZIP stream with it, which writes the GZIP trailer
            // before bos is read; reading before the close would give incomplete data.
            GZIPOutputStream(bos).bufferedWriter(StandardCharsets.UTF_8).use { it.write(content) }
            return bos.toByteArray()
        }

        /**
         * Reads the whole decompressed stream as UTF-8; input that is not valid GZIP throws an
         * IOException that is not caught here.
         */
        fun ungzip(content: ByteArray): String = GZIPInputStream(content.inputStream()).bufferedReader(StandardCharsets.UTF_8).use { it.readText() }

        fun gzipBase64(strToCompress: String): String {
            return toBase64(gzip(strToCompress))
        }

        fun ungzipBase64(strEncoded: String): String {
            return ungzip(fromBase64(strEncoded))
        }
    }
}
