/*
 * Discriminator recording which policy subclass an IncentivizationPolicy instance is.
 */
package com.torreno.pokey.domain.model.panelist

enum class TypePolicy {
    PREMIUM_CLASSIC, PAYROLL
}
