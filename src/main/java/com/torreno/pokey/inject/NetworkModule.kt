/*
 * Dagger module that builds two Retrofit clients for the same base URL, both using Gson and
 * RxJava2 and a 30 second read and connect timeout, and wraps them in remote data sources. The
 * private client routes requests through an OkHttp authenticator and a cookie-adding interceptor
 * that share one RetrofitPresenterImpl. The public client instead captures cookies from responses
 * through its own, separate RetrofitPresenterImpl. Each client provider also seeds the stored
 * environment setting before building. The data source providers take the singleton API
 * interfaces, so each component creates each client once.
 */
package com.torreno.pokey.inject

import android.app.Application
import android.content.SharedPreferences

import com.ashokvarma.gander.GanderInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torreno.pokey.SettingsManager
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.PublicCloudDataStore
import com.torreno.pokey.data.datasource.RemoteConfigDataStore
import com.torreno.pokey.data.datasource.UserAuthRemoteDataSourceImpl
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi
import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi
import com.torreno.pokey.data.network.auth.RetrofitAuthenticator
import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenterImpl
import com.torreno.pokey.data.network.connection.AddCookiesInterceptor
import com.torreno.pokey.data.network.connection.ReceivedCookiesInterceptor
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URL shared by both Retrofit clients; it also seeds the stored environment setting when that
 * setting is null or empty. The Java system property panel.baseUrl, when set, replaces it, e.g.
 * "http://127.0.0.1:8080/kyld/" for a server on this machine (it must end with "/"); it is read
 * each time a client is built.
 */
private val baseUrl: String
    get() = System.getProperty("panel.baseUrl") ?: "https://www.panel.example/kyld/"

@Suppress("DEPRECATION")
@Module
class NetworkModule {

    /**
     * The single RefreshTokenUseCase is handed to both client providers, which pass it into their
     * own RetrofitPresenterImpl.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenUseCase(): RefreshTokenUseCase {
        return RefreshTokenUseCase()
    }

    @Provides
    @Singleton
    fun provideRetrofitAuthenticator(
        application: Application,
        refreshToken: RefreshTokenUseCase,
        preferences: SharedPreferences,
        userInfoLocalDataSource: UserInfoLocalDataSource
    ): PrivateLorvitecApi {

        // This one presenter instance backs both the authenticator and the cookie interceptor
        // below, so they work from the same presenter object.
        val retrofitPresenter = 
            RetrofitPresenterImpl(refreshToken, preferences, userInfoLocalDataSource)
        val authenticator =
            RetrofitAuthenticator(retrofitPresenter)

        val okhttpBuilder = OkHttpClient.Builder()

        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        okhttpBuilder.readTimeout(30, TimeUnit.SECONDS)
        okhttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
        // OkHttp calls the authenticator when a response is 401 Unauthorized, which lets it retry
        // the request with fresh credentials.
        okhttpBuilder.authenticator(authenticator)
        // Interceptors run in the order they are added, so GanderInterceptor sees requests after
        // the cookies have been added.
        okhttpBuilder.addInterceptor(AddCookiesInterceptor(retrofitPresenter))

        okhttpBuilder.addInterceptor(GanderInterceptor(application))

        val builder = Retrofit.Builder()

        val gson = GsonBuilder().create()
        val settingsManager = SettingsManager(preferences)
        // Only a null or empty stored value is replaced. For example, "" becomes baseUrl, while
        // any existing URL is kept. The client below uses baseUrl in either case.
        if (settingsManager.environment.isNullOrEmpty()) {
            settingsManager.environment = baseUrl
        }
        // Singleton: one PrivateLorvitecApi client for the component's lifetime, authenticated
        // and sending cookies.
        return builder
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okhttpBuilder.build())
            .build().create(PrivateLorvitecApi::class.java)
    }

    /**
     * Unlike the private client, this one has no authenticator. Its cookie interceptor reads
     * responses rather than adding cookies to requests.
     */
    @Provides
    @Singleton
    fun provideRetrofitLogin(
        application: Application,
        preferences: SharedPreferences,
        refreshToken: RefreshTokenUseCase,
        userInfoLocalDataSource: UserInfoLocalDataSource
    ): PublicLorvitecApi {

        // This presenter is a new instance, separate from the one in the private client, even
        // though both are built from the same injected arguments.
        val retrofitPresenter = RetrofitPresenterImpl(
            refreshToken,
            preferences,
            userInfoLocalDataSource
        )

        // BASIC logs request and response lines only, without headers or bodies.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val okhttpBuilder = OkHttpClient.Builder()

        okhttpBuilder.addInterceptor(loggingInterceptor)
        okhttpBuilder.readTimeout(30, TimeUnit.SECONDS)
        okhttpBuilder.connectTimeout(30, TimeUnit.SECONDS)

        // Requests pass through logging first, then cookie capture, then Gander.
        okhttpBuilder.addInterceptor(ReceivedCookiesInterceptor(retrofitPresenter))
        okhttpBuilder.addInterceptor(GanderInterceptor(application))

        val builder = Retrofit.Builder()

        val gson = GsonBuilder().create()
        val settingsManager = SettingsManager(preferences)
        if (settingsManager.environment.isNullOrEmpty()) {
            settingsManager.environment = baseUrl
        }
        return builder
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okhttpBuilder.build())
            .build().create(PublicLorvitecApi::class.java)
    }

    /**
     * Built on the singleton PrivateLorvitecApi, so it shares the authenticated, cookie-sending
     * client.
     */
    @Provides
    @Singleton
    fun providesPrivateRemoteDatasource(api: PrivateLorvitecApi) =
        PrivateCloudDataStore(api)

    /**
     * This data source is typed to its interface, so consumers depend only on
     * UserAuthRemoteDataSource.
     */
    @Provides
    @Singleton
    fun providesUserAuthRemoteDataSource(api: PrivateLorvitecApi): UserAuthRemoteDataSource =
        UserAuthRemoteDataSourceImpl(api)

    /**
     * Built on the singleton PublicLorvitecApi, the client that has no authenticator.
     */
    @Provides
    @Singleton
    fun providesPublicRemoteDatasource(api: PublicLorvitecApi) =
        PublicCloudDataStore(api)

    @Provides
    @Singleton
    fun provideRemoteConfigDataStore(
        gson: Gson
    ): RemoteConfigDataStore {
        // The shared FirebaseRemoteConfig instance is wrapped together with the Gson supplied by
        // the component.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return RemoteConfigDataStore(remoteConfig, gson)
    }

}
