/*
 * Android Application subclass whose onCreate runs once per process: it turns on AppCompat vector
 * support for resource-loaded drawables, then sets up Firebase Remote Config with XML defaults and
 * starts a background fetch. The static get(Context) and getApp accessors hand out the application
 * object. Instance getters expose a SharedPreferences handle and a UserRepository held in fields.
 * Two helpers read this package's version code and version name from PackageManager. On any lookup
 * failure they return 0 or an empty string instead of throwing.
 */
package com.torreno.pokey;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torreno.pokey.domain.repositories.UserRepository;

public class BaseApplication extends Application {

    public static final String PERMANENT_PREFERENCES = "Not_Delete_Preferences";

    @Deprecated
    protected static BaseApplication app;

    @Deprecated
    protected UserRepository userRepository;

    private FirebaseRemoteConfig remoteConfig;

    @Deprecated
    public SharedPreferences sharedPreferences;

    @Deprecated
    public static BaseApplication get(Context context) {
        // Casts whatever the caller's Context returns as its application context, so this throws
        // ClassCastException if the running application object is not a BaseApplication.
        return (BaseApplication) context.getApplicationContext();
    }

    @Deprecated
    public static BaseApplication getApp() {
        return app;
    }


    @Deprecated
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Deprecated
    public UserRepository getUserRepository() {
        return userRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is a process-wide switch, so it is set here before any activity inflates layouts
        // that reference vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initRemoteConfig();
    }

    private void initRemoteConfig(){

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // No options are set on the builder, so the fetch interval and timeout stay at the library
        // defaults.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .build();

        remoteConfig.setConfigSettingsAsync(settings);
        // The XML defaults are what Remote Config getters return until fetched values have been
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The fetch is asynchronous and onCreate does not wait for it; on failure no activation
        // happens here, so getters keep their previously active or default values.
        remoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    remoteConfig.fetchAndActivate();
                }
            }
        });

    }

    public int getApplicationVersionCode(){

        Context context = this.getApplicationContext();
        PackageManager pm = context.getPackageManager();

        try{
            // Flag 0 asks for no extra PackageInfo sections, because only the basic version fields
            // are read.
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),0 );
            return pinfo.versionCode;
        }catch (Exception e){
            // Any lookup failure is reported as 0 rather than propagated to the caller.
            return 0;
        }

    }

    public String getApplicationVersionName(){
        PackageManager pm = getApplicationContext().getPackageManager();

        try{
            PackageInfo pinfo = pm.getPackageInfo(getApplicationContext().getPackageName(),0 );
            return pinfo.versionName;
        }catch (Exception e){
            // On failure an empty string is returned in place of the version name.
            return "";
        }

    }

}
