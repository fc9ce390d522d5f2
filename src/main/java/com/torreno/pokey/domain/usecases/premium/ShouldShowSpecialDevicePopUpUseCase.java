/*
 * Decides, at most once per day, whether to show the special device pop-up, using the locally
 * stored premium device status and a timestamp in shared preferences. createObservableUseCase
 * returns a single-value Observable. When it answers true it saves the current time, so any true
 * answer counts as a showing.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShouldShowSpecialDevicePopUpUseCase extends UseCase<Boolean, Void> {

  private static final long ONE_DAY = 86400000;

  private static final String LAST_TIME_SHOW_SPECIAL_DEVICE = "LAST_TIME_SHOW_SPECIAL_DEVICE";

  private final PremiumRepository premiumRepository;

  @Inject
  public ShouldShowSpecialDevicePopUpUseCase(ExecutorIO executorThread, ExecutorUI uiThread, PremiumRepository premiumRepository) {
    super(executorThread, uiThread);
    this.premiumRepository = premiumRepository;
  }

  @Override
  protected Observable<Boolean> createObservableUseCase(Void aVoid) {
    Device.Status deviceStatus = premiumRepository.getLocalPremiumDevice().getStatus();
    // KILLED, DELETED and TUTORIAL return false without touching the timestamp, so the daily
    // window does not advance while the device is in one of these states.
    if (deviceStatus == Device.Status.KILLED || deviceStatus == Device.Status.DELETED || deviceStatus == Device.Status.TUTORIAL) {
      return Observable.just(false);
    } else {
      long lastTimeDialogShown = BaseApplication.getApp().getSharedPreferences().getLong(LAST_TIME_SHOW_SPECIAL_DEVICE, 0);

      // A missing timestamp reads as 0, so the first eligible call returns true. A showing
      // 100,000,000 ms ago exceeds ONE_DAY (86,400,000) and returns true, while one 50,000,000 ms
      // ago returns false.
      if (System.currentTimeMillis() - lastTimeDialogShown > ONE_DAY) {
        BaseApplication.getApp().getSharedPreferences().edit().putLong(LAST_TIME_SHOW_SPECIAL_DEVICE, System.currentTimeMillis()).apply();
        return Observable.just(true);
      } else {
        return Observable.just(false);
      }
    }
  }
}
