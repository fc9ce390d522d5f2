/*
 * Base policy holding a mutable first-install payment and the type that each subclass fixes.
 */
package com.torreno.pokey.domain.model.panelist

open class IncentivizationPolicy(var firstInstallPayment: Int, val type: TypePolicy)
