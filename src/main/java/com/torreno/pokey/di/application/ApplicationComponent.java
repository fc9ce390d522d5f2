/*
 * Dagger component for application-wide objects, built from ApplicationModule and marked
 * @Singleton. It injects BaseApplication's members and exposes the Application, SharedPreferences
 * and TrackEventUseCase to dependent graphs.
 */
package com.torreno.pokey.di.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.di.modules.ApplicationModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(BaseApplication baseApplication);

    /**
     * Exposed to sub-graphs.
     */
    Application application();

    SharedPreferences sharedPreferences();
    TrackEventUseCase trackEventUseCase();

}
