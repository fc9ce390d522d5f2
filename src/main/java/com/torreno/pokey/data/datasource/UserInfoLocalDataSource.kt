package com.torreno.pokey.data.datasource

import com.torreno.pokey.domain.model.login.UpdatesMessages
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.Panelist

interface UserInfoLocalDataSource {
    fun saveCredentials(credentials: Credentials)
    fun getCredentials(): Credentials?
    fun getCredentialsToken(): String?
    fun savePanelist(panelist: Panelist)
    fun getPanelist(): Panelist?
    fun hasCredentialsAndUser(): Boolean
    fun clear()
    fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessages>?)
    fun saveAtlasStatus(status: String?)
    fun getAtlasStatus(): String
}
