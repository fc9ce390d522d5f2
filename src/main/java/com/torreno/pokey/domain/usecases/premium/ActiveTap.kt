/*
 * Dashboard tabs that a start screen can ask to select.
 */
package com.torreno.pokey.domain.usecases.premium

enum class ActiveTap {
    ACCOUNT,
    SURVEY,
    PREMIUM,
    SHOP
}
