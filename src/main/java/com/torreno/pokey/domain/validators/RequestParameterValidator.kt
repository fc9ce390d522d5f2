package com.torreno.pokey.domain.validators

/**
 * Validator of request parameter
 */
interface RequestParameterValidator {
    /**
     * Check if password is valid
     */
    fun isPasswordValid(password: String): Boolean
    /**
     * Check if email is valid
     */
    fun isMailValid(email: String): Boolean

    /**
     * Check if shop is valid
     */
    fun isShopValid(shop: String): Boolean

    /**
     * Check if locale is valid
     */
    fun isLocaleValid(locale: String): Boolean
}
