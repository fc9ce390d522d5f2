/*
 * Builds the local storage layer as singletons: the database, a LocalDataStore over that database
 * and two preference files, the cipher keyed from a string resource, and data sources for user
 * info, installation id and notifications. The default SharedPreferences and the Gson come from
 * AppModule, so user info is kept in the same default preferences file that the other providers
 * here receive.
 */
package com.torreno.pokey.inject

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.torreno.pokey.R
import com.torreno.pokey.data.datasource.InstallationIdDataSourceImpl
import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.datasource.NotificationLocalDataSource
import com.torreno.pokey.data.datasource.NotificationLocalDataSourceImpl
import com.torreno.pokey.data.datasource.UserInfoDataSourceImpl
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.local.db.AppDatabase
import com.torreno.pokey.domain.crypt.CypherController
import com.torreno.pokey.domain.crypt.CypherControllerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocalDataSourcesModule {

    @Provides
    @Singleton
    fun providesAppDatabase(application: Application): AppDatabase =
        AppDatabase.getDatabase(application)

    /**
     * LocalDataStore gets both the default preferences and the separate "Not_Delete_Preferences"
     * file. Android returns the same SharedPreferences object for the same file name within a
     * process, so LocalDataStore shares that file's state with the installation id source.
     */
    @Provides
    @Singleton
    fun providesLocalDatasource(
        application: Application,
        db: AppDatabase,
        preferences: SharedPreferences
    ): LocalDataStore =
                LocalDataStore(
                    db,
                    preferences,
                    application.getSharedPreferences("Not_Delete_Preferences", Context.MODE_PRIVATE)
                )

    /**
     * The key material is read from a string resource and handed to CypherControllerImpl as given.
     */
    @Provides
    @Singleton
    fun providesCypher(application: Application): CypherController =
        CypherControllerImpl(application.getString(R.string.key_version_1))

    @Provides
    @Singleton
    fun providesLocalUserInfoDatasource(
        preferences: SharedPreferences,
        cypher: CypherController,
        gson: Gson
    ): UserInfoLocalDataSource =
        UserInfoDataSourceImpl(
            preferences,
            cypher,
            gson
        )

    @Provides
    @Singleton
    fun providesInstallationIdDatasource(application: Application): InstallationIdLocalDataSource =
        InstallationIdDataSourceImpl(
            application.getSharedPreferences("Not_Delete_Preferences", Context.MODE_PRIVATE)
        )

    @Provides
    @Singleton
    fun providesNotificationLocalDataSource(
                preferences: SharedPreferences
    ):NotificationLocalDataSource =
            NotificationLocalDataSourceImpl(
                    preferences
            )

}
