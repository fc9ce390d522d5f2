/*
 * Contract for a rule carrying a version and optional library-version bounds.
 */
package com.quatera.kenshilib.model

interface VersionedRule {
    val version: String
    val minLibVersion: String?
    val maxLibVersion: String?
}
