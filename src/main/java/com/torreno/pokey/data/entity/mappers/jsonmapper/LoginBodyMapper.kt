package com.torreno.pokey.data.entity.mappers.jsonmapper

import android.content.Context
import android.content.res.Resources
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.BuildConfig
import com.torreno.pokey.data.datasource.InstallationIdDataSourceImpl
import com.torreno.pokey.data.entity.mappers.DataMapper
import com.torreno.pokey.data.requests.LoginInfoBody
import com.torreno.pokey.domain.model.LoginInfo

import javax.inject.Inject

/**
 * Builds the login body from the credentials and advertising id of a LoginInfo, adding the app
 * version, the screen size in pixels and the installation id of this install; the builder adds
 * the device fields and the notification token.
 */
class LoginBodyMapper
@Inject
constructor() : DataMapper<LoginInfo, LoginInfoBody> {

    // Screen size and installation id are read again at every call, so one injected instance stays
    // current.
    override fun map(loginInfo: LoginInfo): LoginInfoBody {
        // System resources need no Context. The sizes are in pixels, not dp.
        val displayMetrics = Resources.getSystem().displayMetrics
        return LoginInfoBody.LoginInfoBodyBuilder()
                .email(loginInfo.email)
                .password(loginInfo.password)
                .maid(loginInfo.maid)
                .versionName(BuildConfig.VERSION_NAME)
                .versionCode(BuildConfig.VERSION_CODE)
                .screenWidth(displayMetrics.widthPixels)
                .screenHeight(displayMetrics.heightPixels)
                .installationId(installationId())
                .build()
    }

    // The id kept in the permanent preferences, empty before the application has started.
    private fun installationId(): String {
        // Without the application, an empty id is sent instead of failing the login.
        val application = BaseApplication.getApp() ?: return ""
        val permanentPreferences = application.getSharedPreferences(
            BaseApplication.PERMANENT_PREFERENCES, Context.MODE_PRIVATE)
        return InstallationIdDataSourceImpl(permanentPreferences).getInstallationId()
    }
}
