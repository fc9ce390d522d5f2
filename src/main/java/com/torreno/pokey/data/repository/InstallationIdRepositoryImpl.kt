/*
 * Rotates and reports the installation ID. Generating replaces the stored ID with a fresh random
 * UUID and returns both the old and new values. sendInstallationId passes such a body to the
 * private cloud and returns its Boolean result.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.requests.UpdateInstallationIdBody
import com.torreno.pokey.domain.repositories.InstallationIdRepository
import java.util.UUID

class InstallationIdRepositoryImpl(private val localDataStore: InstallationIdLocalDataSource,
                                   private val privateCloudDataStore: PrivateCloudDataStore) : InstallationIdRepository {

    override fun sendInstallationId(panelistId: String, updateInstallationId: UpdateInstallationIdBody): Boolean {
        return privateCloudDataStore.updateInstallationId(panelistId, updateInstallationId)
    }

    override fun generateInstallationId(): UpdateInstallationIdBody  {
        // This is read before saving, otherwise the new UUID would overwrite it and the body would
        // carry the same value twice.
        val previousInstallationId = localDataStore.getInstallationId()
        val randomUUID = UUID.randomUUID().toString()
        localDataStore.saveInstallationId(randomUUID)
        return UpdateInstallationIdBody(previousInstallationId, randomUUID)
    }

    override fun getInstallationId(): String = localDataStore.getInstallationId()
}
