/*
 * Enumerates the three actions that a SpecialDevice stores in its action field.
 */
package com.torreno.pokey.domain.model

enum class Action {
    OPEN_APP_DETAIL,
    OPEN_SETTING,
    NONE
}
