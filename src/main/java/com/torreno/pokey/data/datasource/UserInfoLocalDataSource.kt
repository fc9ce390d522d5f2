/*
 * Declares the local store for the signed-in user's credentials, panelist, Atlas status and update
 * messages, which UserInfoDataSourceImpl backs with SharedPreferences and UserInfoProvider reads
 * through getCredentialsToken.
 */
package com.torreno.pokey.data.datasource

import com.torreno.pokey.domain.model.login.UpdatesMessages
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.Panelist

interface UserInfoLocalDataSource {
    fun saveCredentials(credentials: Credentials)
    val credentials: Credentials?
    fun getCredentialsToken(): String?
    fun savePanelist(panelist: Panelist)
    val panelist: Panelist?
    fun hasCredentialsAndUser(): Boolean
    fun clear()
    fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessages>?)
    fun saveAtlasStatus(status: String?)
    val atlasStatus: String
}
