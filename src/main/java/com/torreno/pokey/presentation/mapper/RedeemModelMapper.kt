/*
 * Converts redeem requests between domain and presentation models. Shipping contacts pass through
 * a ShippingContactMapper that this instance holds. When mapping back to the domain, the option
 * values are rebuilt as selector and cellphone lists, and the first and last two constructor
 * arguments are passed as null.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.redeem.Redeem
import com.torreno.pokey.domain.model.redeem.RedeemCellphoneNumberValue
import com.torreno.pokey.domain.model.redeem.RedeemOptionValues
import com.torreno.pokey.domain.model.redeem.RedeemSelectorValue
import com.torreno.pokey.domain.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.redeem.Redeem as PresentationRedeem
import com.torreno.pokey.presentation.model.redeem.RedeemCellphoneNumberValue as PresentationRedeemCellphoneNumberValue
import com.torreno.pokey.presentation.model.redeem.RedeemOptionValues as PresentationRedeemOptionValues
import com.torreno.pokey.presentation.model.redeem.RedeemSelectorValue as PresentationRedeemSelectorValue
import com.torreno.pokey.presentation.model.redeem.ShippingContact as PresentationShippingContact
import javax.inject.Inject

/**
 * Transform use case result to view
 *
 */
class RedeemModelMapper @Inject constructor() : ModelMapper<Redeem, PresentationRedeem>() {

    /**
     * Created directly instead of injected, so both directions use this one ShippingContactMapper
     * instance.
     */
    val shippingContactMapper = ShippingContactMapper()

    override fun mapToPresentation(input: Redeem): PresentationRedeem {
        return with(input) {
            PresentationRedeem(
                incentiveId,
                units,
                mapShippingContact(this.shippingContact),
                mapRedeemOptionValues(this.redeemOptionValues),
                this.redeemStatus,
                this.incentiveType)
        }
    }

    /**
     * A null domain shipping contact gives null without calling the nested mapper.
     */
    private fun mapShippingContact(shippingContactDomain: ShippingContact?): PresentationShippingContact? {
        return shippingContactDomain?.let { shippingContactMapper.map(it) }
    }

    private fun mapRedeemOptionValues(redeemOptionValuesDomain: RedeemOptionValues?): PresentationRedeemOptionValues? {
        return null
    }

    /**
     * Requires a non-null input whose incentiveId and redeemOptionValues are also non-null; if any
     * of them is null, the !! operators throw NullPointerException. The shipping contact goes to
     * the nested mapper as it is, even when it is null.
     */
    override fun mapToDomain(input: PresentationRedeem?): Redeem {
        return with(input!!) {
            Redeem(null,
                    input.incentiveId!!,
                    input.units,
                    shippingContactMapper.map(input.shippingContact),
                    input.redeemOptionValues!!.mapRedeemOptionValues(),
                    null,
                    null)
        }
    }

    private fun PresentationRedeemOptionValues.mapRedeemOptionValues(): RedeemOptionValues {
        return RedeemOptionValues(
            this.redeemSelectorList.mapRedeemSelectorList(),
            this.redeemCellphoneNumberList.mapRedeemCellphoneNumberList()
        )
    }

    /**
     * Copies the id and value of each entry in order. An empty list gives an empty mutable list.
     */
    private fun List<PresentationRedeemCellphoneNumberValue>.mapRedeemCellphoneNumberList(): MutableList<RedeemCellphoneNumberValue> {
        val list = mutableListOf<RedeemCellphoneNumberValue>()
        this.forEach {
            list.add(
                RedeemCellphoneNumberValue(it.id, it.value)
            )
        }
        return list
    }

    /**
     * Applies the same id-and-value copy as the cellphone list to the selector entries.
     */
    private fun List<PresentationRedeemSelectorValue>.mapRedeemSelectorList(): MutableList<RedeemSelectorValue> {
        val list = mutableListOf<RedeemSelectorValue>()
        this.forEach {
            list.add(
                RedeemSelectorValue(it.id, it.value)
            )
        }
        return list
    }

}
