/*
 * Redemption limits: a nullable unit cap plus a non-null once-only flag.
 */
package com.torreno.pokey.domain.model.incentive.detail

class Restrictions(var maxUnitsRedeem: Int?, var onlyOnceRedeem: Boolean)
