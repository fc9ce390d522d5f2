/*
 * Reports whether the premium tutorial should be shown, and only once: the first call reads a
 * stored flag that defaults to true, then flips it to false so later calls return false.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;

import javax.inject.Inject;

public class ShouldShowPremiumTutorialConfiguration  {

    private static final String SHOULD_SHOW_TUTORIAL_CONFIGURATION = "SHOULD_SHOW_TUTORIAL_CONFIGURATION";

    @Inject
    public ShouldShowPremiumTutorialConfiguration() {
    }

    public boolean execute() {

        boolean value = BaseApplication.getApp().getSharedPreferences().getBoolean(SHOULD_SHOW_TUTORIAL_CONFIGURATION,true);
        if(value){
            // After apply the in-memory preferences already hold false, so a repeat call in the
            // same process returns false even before the disk write ends.
            BaseApplication.getApp().getSharedPreferences().edit().putBoolean(SHOULD_SHOW_TUTORIAL_CONFIGURATION,false).apply();
        }
        return value;
    }
}
