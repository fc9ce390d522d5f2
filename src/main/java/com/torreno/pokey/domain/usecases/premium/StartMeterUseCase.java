/*
 * Starts metering. execute picks SMARTPHONE or TABLET from a boolean resource and asks the
 * TrackerManager singleton to register the device and start tracking with the given use type and
 * listener. It then saves the use type under the key defined in SaveMeterStateUseCase.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.model.premium.Device;

import javax.inject.Inject;

public class StartMeterUseCase {

  @Inject
  public StartMeterUseCase() {
    //Emtpy constructor
  }

  public void execute(Device.UsageType useType, TrackerManager.RegisterDeviceListener trackerManagerListener) {
    Device.Kind deviceKind = BaseApplication.getApp().getApplicationContext().getResources().getBoolean(R.bool.isSmartphone) ? Device.Kind.SMARTPHONE : Device.Kind.TABLET;
    TrackerManager.getInstance().registerDeviceAndStartTracking(deviceKind, useType, trackerManagerListener);
    // String.valueOf stores a null use type as the text "null". The write happens after
    // registerDeviceAndStartTracking returns.
    BaseApplication.getApp().getSharedPreferences().edit().putString(SaveMeterStateUseCase.METER_STATE_USE_TYPE, String.valueOf(useType)).apply();
  }

}
