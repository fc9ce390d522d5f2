/*
 * Application class that builds its Dagger component when the instance is constructed and injects
 * itself in onCreate. It then copies the injected preferences and repository into the app,
 * sharedPreferences and userRepository members before the base onCreate runs. It also supplies a
 * WorkManager configuration that builds RestartAtlasWork with a presenter taken from the
 * component.
 */
package com.torreno.pokey.inject

import android.content.Context
import android.content.SharedPreferences

import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.ashokvarma.gander.Gander
import com.ashokvarma.gander.imdb.GanderIMDB
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.presentation.jobs.RestartAtlasWork
import com.torreno.pokey.presentation.jobs.RestartAtlasWork_Factory

import javax.inject.Inject

@Suppress("DEPRECATION")
class NqApplication : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var trackEventUseCase: TrackEventUseCase

    @Inject
    lateinit var uRepository: UserRepository

    /**
     * The component is built during construction, before onCreate. Only injection waits for
     * onCreate.
     */
    val appComponent: AppComponent = DaggerAppComponent
        .builder()
        .application(this)
        .build()

    override fun onCreate() {
        // Gander storage is set before injection, so it is already in place for anything the
        // injection creates.
        Gander.setGanderStorage(GanderIMDB.getInstance())
        // Injection has to come first: the lateinit fields read on the next lines throw if they
        // are accessed before they are set.
        appComponent.inject(this)
        app = this
        sharedPreferences = preferences
        userRepository = uRepository
        // The base onCreate runs last, so it can already see the assigned app, preferences and
        // repository.
        super.onCreate()

    }

    /**
     * WorkManager builds its workers through this factory; a null answer leaves a worker to its
     * default factory.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName == RestartAtlasWork::class.java.name)
                    // Only RestartAtlasWork is handled here. It receives the atlasResumePresenter
                    // from the component rather than building its own.
                    RestartAtlasWork_Factory.newInstance(appContext, workerParameters, appComponent.atlasResumePresenter)
                else null
        }).build()

    @Deprecated(
        "Need be injected",
        ReplaceWith("@Inject")
    )
    fun trackEventUseCase(): TrackEventUseCase {
        return trackEventUseCase
    }

    @Deprecated(
        "Needs be injected",
        ReplaceWith("@Inject")
    )
    /**
     * This returns the injected instance rather than a named preferences file. It throws if it is
     * called before onCreate has injected.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }
}
