/*
 * Contract for looking up Sensic parameters, either for a given shop or with no argument.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.model.premium.SensicParam

interface GetSensicParamsUseCase {

    fun execute(shop: String) : SensicParam?

    fun execute() : SensicParam?
}
