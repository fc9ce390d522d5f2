/*
 * Runs startup migrations of locally stored ids and credentials, then emits once whether
 * credentials exist. The steps always run in the same order. First the old "appId" is copied into
 * a separate permanent preferences file. Next the repository migrates credentials. Last, a new
 * UUID is created only if the permanent file still has no "appId". Because apply updates the
 * in-memory preferences at once, the copy made first is already visible to the check in
 * migrateUuid.
 */
package com.torreno.pokey.domain.usecases

import android.content.Context
import android.content.SharedPreferences
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.domain.repositories.UserAuthRepository
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

class InitAppUserCase @Inject constructor(executorThread: ExecutorIO, uiThread: ExecutorUI, private val userAuthRepository: UserAuthRepository, private val preferences: SharedPreferences) :
        UseCase<Boolean, Nothing?>(executorThread, uiThread) {

    /**
     * Created on first use, in the app-wide preferences file named "Not_Delete_Preferences".
     */
    private val permanentPreferences: SharedPreferences by lazy {
        BaseApplication.getApp().getSharedPreferences("Not_Delete_Preferences", Context.MODE_PRIVATE)
    }

    /**
     * Nothing? leaves null as the only possible argument.
     */
    override fun createObservableUseCase(params: Nothing?): Observable<Boolean> {
        migrateApplicationId()
        migrateCredentials()
        migrateUuid()
        return Observable.just(userAuthRepository.hasCredentials)
    }

    private fun migrateUuid() {
        val editor = permanentPreferences.edit()
        // A new id counts as a first execution. An id copied over by migrateApplicationId skips
        // both the UUID and the firstExecution flag.
        if (!permanentPreferences.contains("appId")) {
            editor.putString("appId", UUID.randomUUID().toString())
            editor.apply()
            saveFirstExecution()
        }
    }

    private fun migrateCredentials() {
        userAuthRepository.migrateCredentials()
    }

    private fun migrateApplicationId() {
        val editor = permanentPreferences.edit()
        val applicationId = preferences.getString("appId", "")
        // Only values longer than five characters are copied. Example: an old "abc" is ignored, so
        // migrateUuid then generates a fresh UUID. A valid old value overwrites the permanent one
        // on every run.
        if (applicationId != null && applicationId.length > 5) {
            editor.putString("appId", applicationId)
            editor.apply()
        }
    }

    private fun saveFirstExecution() {
        permanentPreferences
                .edit()
                .putBoolean("firstExecution", true)
                .apply()
    }

}
