/*
 * Supplies app-wide singletons built from the Application and from repository bindings: the
 * default shared preferences, the tracking use case, a Gson with custom IncentivizationPolicy
 * adapters, the credentials holder and the shared logger. Each provider is scoped @Singleton, so
 * Dagger calls it at most once per component.
 */
package com.torreno.pokey.inject

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.torreno.pokey.R
import com.torreno.pokey.data.datasource.LogHelper
import com.torreno.pokey.domain.crypt.ProviderCredentials
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.repositories.AnalyticRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.serialize.PolicyDeserializer
import com.torreno.pokey.domain.serialize.PolicySerializer
import com.torreno.pokey.domain.usecases.TrackEventUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Other modules that ask for SharedPreferences receive this default-preferences instance.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    @Provides
    @Singleton
    fun providesTrackEventUseCase(
        userRepository: UserRepository,
        userAuthRepository: UserAuthRepository,
        analyticEventRepository: AnalyticRepository
    ): TrackEventUseCase =
        TrackEventUseCase(userRepository, userAuthRepository, analyticEventRepository)

    /**
     * Starts from a default Gson's settings and adds both adapters for IncentivizationPolicy only;
     * every other type keeps Gson's default handling.
     */
    @Provides
    @Singleton
    fun providesNormalGson(): Gson =
        Gson().newBuilder()
            .registerTypeAdapter(IncentivizationPolicy::class.java, PolicyDeserializer())
            .registerTypeAdapter(IncentivizationPolicy::class.java, PolicySerializer())
            .create()

    /**
     * The credential text comes from a string resource, so it is read through the bound
     * Application.
     */
    @Provides
    @Singleton
    fun providesTokenProvider(application: Application): ProviderCredentials =
        ProviderCredentials(application.getString(R.string.token_provider))

    @Provides
    @Singleton
    fun providesLogger():LogHelper{
        return  LogHelper("App" )
    }
}
