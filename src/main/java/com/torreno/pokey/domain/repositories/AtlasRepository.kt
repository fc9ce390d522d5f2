/*
 * Declares a panelist's Atlas and Scopesi operations: accepting the proposal, reading status, and
 * pausing, resuming, stopping or deleting. Every method takes the panelist ID, and the Scopesi and
 * delete calls also take a shop. The local status, Scopesi status and paused flag are read as
 * plain properties rather than streams.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.model.atlas.DortelorStatus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.io.IOException

interface AtlasRepository {
    fun startScopesi(panelistId: String, shop: String)
    fun acceptProposal(panelistId:String):Flowable<String>
    /**
     * Maybe can complete without emitting, so callers must handle the empty case.
     */
    fun getAtlasStatus(panelistId:String):Maybe<AtlasStatus>
    @Throws(IOException::class) fun getSynAtlasStatus(panelistId: String): AtlasStatus
    fun pauseScopesi(panelistId: String, shop: String): Flowable<String>
    fun resumeScopesi(panelistId: String, shop: String): Observable<Boolean>
    /**
     * startScopesi and stopScopesi return Unit, so callers get no completion or error signal.
     */
    fun stopScopesi(panelistId: String, shop: String)
    fun deleteAtlas(panelistId: String, shop: String): Flowable<Boolean>
    val localAtlasStatus: String
    val scopesiStatus: DortelorStatus
    val isPaused: Boolean
    fun setPausedOff()
}
