/*
 * Persists the meter state into the application's shared preferences. execute stores the given
 * status under METER_STATE and always writes ANDROID under METER_STATE_OS. The keys are public so
 * that StartMeterUseCase writes its use type under a matching key.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.model.premium.Device;

import javax.inject.Inject;

public class SaveMeterStateUseCase {

  public static final String METER_STATE = "METER-STATE";
  public static final String METER_STATE_OS = "METER-STATE-OS";
  public static final String METER_STATE_USE_TYPE = "METER-STATE-USE-TYPE";
  public static final String STORE_NICESTATS_PERMANENTLY_PAUSED = "nicestatsPermanentlyPaused";

  @Inject
  public SaveMeterStateUseCase() {
    //Empty constructor
  }

  public void execute(Device.Status premiumState) {
    // String.valueOf turns a null status into the text "null" instead of throwing. The two writes
    // use separate editors and apply calls, so each is committed on its own.
    BaseApplication.getApp().getSharedPreferences().edit().putString(SaveMeterStateUseCase.METER_STATE, String.valueOf(premiumState)).apply();
    BaseApplication.getApp().getSharedPreferences().edit().putString(SaveMeterStateUseCase.METER_STATE_OS, String.valueOf(Device.Os.ANDROID)).apply();
  }

}
