/*
 * Serves the stored encrypted credentials string through a ContentProvider query. A caller must
 * pass a token query parameter equal to ProviderCredentials.token, and in return gets a one-row
 * cursor with a single credentials column. Dependencies come from the application's component in
 * onCreate, which Android calls before the provider serves queries, so the lateinit fields are set
 * by then.
 */
package com.torreno.pokey.data.datasource

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.torreno.pokey.domain.crypt.ProviderCredentials
import com.torreno.pokey.inject.NqApplication
import javax.inject.Inject

class UserInfoProvider : ContentProvider() {

    @Inject
    lateinit var userInfoLocalDataSource: UserInfoLocalDataSource

    @Inject
    lateinit var credentials: ProviderCredentials

    @Inject
    lateinit var log: LogHelper

    companion object {
        private const val COLUMN = "credentials"
    }

    override fun onCreate(): Boolean {
        (context as NqApplication).appComponent.inject(this)
        log.debug("User info provider onCreate()")
        return false
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("Not yet implemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        log.debug("provider, request query")
        val token = uri.getQueryParameter("token")
        // A missing token reads as null and, like any other mismatch, gets a null cursor.
        if (token != credentials.token) {
            log.error("provider, app unauthorized")
            return null
        }
        val parameters = uri.queryParameterNames
        // With no stored credentials, the caller still gets one row, whose value is an empty
        // string.
        val credentials = userInfoLocalDataSource.getCredentialsToken() ?: ""
        // The single column is named by COLUMN, so a caller must read it as credentials.
        val matrixCursor = MatrixCursor(arrayOf(COLUMN))
        matrixCursor.addRow(arrayOf(credentials))
        log.debug("provider, success")
        return matrixCursor
    }

}
