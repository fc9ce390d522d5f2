/*
 * Pairs a rule of any type with the version chosen for it.
 */
package com.quatera.kenshilib.model

data class RuleSelection<T>(
    val rule: T,
    val selectedVersion: Long
)
