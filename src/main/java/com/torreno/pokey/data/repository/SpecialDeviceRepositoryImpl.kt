/*
 * Passes the special-device alert calls (saving and resetting the alert close time, and asking
 * whether to show the alert) to the local data store.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository

class SpecialDeviceRepositoryImpl(private val localDataStore: LocalDataStore) :
    SpecialDeviceRepository {

    override fun saveTimeCloseAlert() = localDataStore.saveTimeCloseSpecialDeviceAlert()

    override fun resetTimeCloseAlert() = localDataStore.resetTimeSpecialDeviceAlert()

    override fun hasToShowAlert(): Boolean = localDataStore.hasToShowSpecialDeviceAlert()
}
