/*
 * Declares an installation ID lifecycle: build a request body, read the current ID, and send it
 * for a panelist.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.requests.UpdateInstallationIdBody

interface InstallationIdRepository {
    /**
     * Works synchronously and reports the outcome as a Boolean rather than through a stream.
     */
    fun sendInstallationId(panelistId: String, updateInstallationId: UpdateInstallationIdBody): Boolean
    fun generateInstallationId(): UpdateInstallationIdBody
    fun getInstallationId(): String
}
