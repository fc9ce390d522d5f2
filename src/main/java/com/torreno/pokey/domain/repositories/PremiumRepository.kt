/*
 * Declares premium state access: the local Device, the remote PremiumState for a panelist, read
 * reactively or blocking, and acceptance of the premium proposal.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.model.premium.PremiumState
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.IOException

interface PremiumRepository {
    fun getLocalPremiumDevice(): Device
    fun getRemotePremiumState(panelistId: String): Observable<PremiumState>
    /**
     * Blocking read that may return null and declares IOException for Java callers.
     */
    @Throws(IOException::class) fun getSynRemotePremiumState(panelistId: String): PremiumState?
    fun acceptPremiumProposal(panelistId: String): Flowable<Boolean>
}
