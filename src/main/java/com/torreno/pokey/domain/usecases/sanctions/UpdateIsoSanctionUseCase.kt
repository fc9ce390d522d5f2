/*
 * Checks a birth date and gender, then sends the birth date as milliseconds, with the gender, to
 * the sanction repository for the current panelist. The date pattern comes from getFormatDate on
 * the lowercased shop panelist value. The same pattern is used in both date checks and in the
 * conversion. Validation throws directly from createObservableUseCase, before any Observable
 * exists. Params can only be built through its factory method.
 */
package com.torreno.pokey.domain.usecases.sanctions

import com.torreno.pokey.domain.exceptions.GenderNotSelectedException
import com.torreno.pokey.domain.exceptions.InvalidBirthDateException
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.repositories.SanctionRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.extensions.getFormatDate
import com.torreno.pokey.extensions.greaterThanToday
import com.torreno.pokey.extensions.lessThan1900
import com.torreno.pokey.extensions.toMilliseconds

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

class UpdateIsoSanctionUseCase @Inject constructor(
    executorThread: ExecutorIO,
    uiThread: ExecutorUI,
    private val sanctionRepository: SanctionRepository,
    private val userRepository: UserRepository
) : UseCase<Panelist, UpdateIsoSanctionUseCase.Params>(executorThread, uiThread) {

    public override fun createObservableUseCase(params: Params): Observable<Panelist> {
        val shopPanelist = userRepository.shopPanelist

        // The checks run in order and stop at the first failure, so an empty gender is reported
        // even when the date is also bad.
        if (params.gender.isEmpty()) {
            throw GenderNotSelectedException()
        } else if (params.birthDate.greaterThanToday(getFormatDate(shopPanelist.lowercase(Locale.getDefault())))) {
            throw InvalidBirthDateException()
        } else if (params.birthDate.lessThan1900(getFormatDate(shopPanelist.lowercase(Locale.getDefault())))) {
            throw InvalidBirthDateException()
        }

        // panelistId identifies the user to update, while shopPanelist only chooses the date
        // pattern.
        return sanctionRepository.updateIsoSanction(
            userRepository.panelistId,
            params.birthDate.toMilliseconds(
                getFormatDate(shopPanelist
                    .lowercase(Locale.getDefault()))
            ),
            params.gender
        )
    }

    /**
     * The private constructor makes callers use updateIsoSanction.
     */
    class Params private constructor(val birthDate: String, val gender: String) {

        companion object {

            fun updateIsoSanction(birthDate: String, gender: String): Params {
                return Params(birthDate, gender)
            }
        }
    }
}
