package com.torreno.pokey.data.repository.panelist

import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist

import java.io.IOException

/**
 * Interface for reading up-to-date user info from server.
 */
interface UserAuthRemoteDataSource {
    /**
     * @return the panelist info from server.
     * @param panelistId id of the panelist
     * @throws IOException if there is any error connecting to server
     */
    @Throws(IOException::class)
    fun getPanelistSync(panelistId: String?): Panelist?

    /**
     * @return the PII info from server.
     * @param panelistId id of the panelist
     * @throws IOException if there is any error connecting to server
     */
    @Throws(IOException::class)
    fun getPiiSync(panelistId: String?): PII?
}
