/*
 * Implements the request checks with plain string rules: a password needs a non-whitespace
 * character, an email is trimmed and must fully match a fixed pattern, a shop must be exactly two
 * characters, and a locale needs at least two underscore-separated parts of two characters each.
 * One shared instance is reached through the lazy companion property.
 */
package com.torreno.pokey.domain.validators

import java.util.regex.Pattern

/**
 * This singleton pattern is thread safe
 */
class RequestParameterValidatorImpl : RequestParameterValidator {

    companion object {
        val instance: RequestParameterValidatorImpl by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = RequestParameterValidatorImpl() }

    private val EMAIL_ADDRESS: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
    )

    override fun isPasswordValid(password: String): Boolean {
        return password.isNotBlank() && password.isNotEmpty()
    }

    override fun isMailValid(email: String): Boolean {
        return (email.trim()).let { !it.isBlank() && !it.isEmpty() && EMAIL_ADDRESS.matcher(it).matches() }
    }

    override fun isShopValid(shop: String): Boolean {
        return shop.count() == 2
    }

    override fun isLocaleValid(locale: String): Boolean {
        // "es_ES" splits into ["es", "ES"] and passes; "es" alone gives one part and fails; any
        // parts after the second are ignored.
        val partials = locale.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (partials.size < 2) return false
        val country = partials[0]
        val language = partials[1]
        return country.count() == 2 && language.count() == 2
    }
}
