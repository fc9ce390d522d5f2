/*
 * Redemption selector field with id, title, mandatory flag and its string options.
 */
package com.torreno.pokey.domain.model.incentive.detail

class RedeemSelector(
        var id: String,
        var title: String,
        var mandatory: Boolean,
        var options: List<String>)
