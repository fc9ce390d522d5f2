/*
 * Decides whether to show the premium badge from the locally stored premium device status and, for
 * other statuses, from the tracker's permission state. As a UseCase that takes no input, it hands
 * the executors to the superclass. createObservableUseCase computes the answer when it is called
 * and wraps it in a single-item Observable.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShouldShowPremiumBadgeUseCase extends UseCase<Boolean, Void> {

  private final PremiumRepository premiumRepository;

  @Inject
  public ShouldShowPremiumBadgeUseCase(ExecutorIO executorThread, ExecutorUI uiThread, PremiumRepository premiumRepository) {
    super(executorThread, uiThread);
    this.premiumRepository = premiumRepository;
  }

  @Override
  protected Observable<Boolean> createObservableUseCase(Void aVoid) {
    Device.Status deviceStatus = premiumRepository.getLocalPremiumDevice().getStatus();
    // KILLED or DELETED never shows the badge, and TUTORIAL always shows it. Any other status
    // shows the badge when either the accessibility permission or usage stats is missing; for
    // example, accessibility granted but usage stats unset yields true.
    if (deviceStatus == Device.Status.KILLED || deviceStatus == Device.Status.DELETED) {
      return Observable.just(false);
    } else if (deviceStatus == Device.Status.TUTORIAL) {
      return Observable.just(true);
    } else {
      boolean isUsageStatsSet = TrackerManager.getInstance().isUsageStatsSet();
      return Observable.just(!TrackerManager.getInstance().isAccessibilityPermissionGranted() || !isUsageStatsSet);
    }
  }
}
