/*
 * Declares sanction actions on a panelist, each emitting the updated Panelist.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.panelist.Panelist
import io.reactivex.Observable

interface SanctionRepository {
    /**
     * birthDate is a Long and gender may be null.
     */
    fun updateIsoSanction(panelistId: String, birthDate: Long, gender: String?): Observable<Panelist>
    fun unfreeze(panelistId: String): Observable<Panelist>
}
