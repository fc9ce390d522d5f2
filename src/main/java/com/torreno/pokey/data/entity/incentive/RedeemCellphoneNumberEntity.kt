package com.torreno.pokey.data.entity.incentive

/**
 * Same fields as RedeemSelectorEntity, but without a list of options.
 */
class RedeemCellphoneNumberEntity(var id: String, var title: String, var mandatory: Boolean)
