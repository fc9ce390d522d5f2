/*
 * Instrumentation-test helper that holds dependencies from the running app's component.
 * provideInstance creates an instance, fetches the target application, casts it to NqApplication
 * and fills the lateinit fields through that application's component. If the target application is
 * not an NqApplication, the cast fails with a ClassCastException.
 */
package com.torreno.pokey.inject

import android.app.Application
import android.content.SharedPreferences

import androidx.test.platform.app.InstrumentationRegistry

import com.google.gson.Gson
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt

import javax.inject.Inject

class TestInstances {

    companion object{
        /**
         * This is the only way to get a populated instance, because both inject overloads are
         * private.
         */
        fun provideInstance(): TestInstances {
           return TestInstances().inject()
        }
    }

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var loginUseCase: LoginUseCaseKt

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var privateCloudDataStore: PrivateCloudDataStore


    @Inject
    lateinit var userAuthRepository: UserAuthRepository

    @Inject
    lateinit var userInfoLocalDataSource: UserInfoLocalDataSource

    @Inject
    lateinit var userRepository: UserRepository

    private fun inject(application: NqApplication) {
        // This uses the same component the running app holds, so fields marked as singletons are
        // the app's own instances.
        application.appComponent.inject(this)
    }

    private fun inject(): TestInstances {
        // The application context is used because targetContext itself may not be the Application
        // object.
        val app =
            InstrumentationRegistry.getInstrumentation().targetContext.applicationContext as NqApplication
        this.inject(app)
        return this
    }
}
