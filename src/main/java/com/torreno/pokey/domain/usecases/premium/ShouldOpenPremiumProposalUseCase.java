/*
 * Limits the premium proposal to once per day using a timestamp kept in shared preferences.
 * execute both decides and, when it answers true, records the current time, so any true answer
 * counts as a showing.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;

import javax.inject.Inject;

public class ShouldOpenPremiumProposalUseCase {

  private static final long ONE_MINUTE = 60000;
  private static final long ONE_DAY = 86400000;

  private static final String LAST_TIME_SHOWED_PREMIUM_PROPOSAL = "LAST_TIME_SHOWED_PREMIUM_PROPOSAL";

  @Inject
  ShouldOpenPremiumProposalUseCase() {
  }

  public Boolean execute() {
    long lastTimeDialogShown = BaseApplication.getApp().getSharedPreferences().getLong(LAST_TIME_SHOWED_PREMIUM_PROPOSAL, 0);

    // With no stored value the timestamp defaults to 0, so the first call returns true. A last
    // showing 90,000,000 ms ago exceeds ONE_DAY (86,400,000) and returns true, while a showing
    // exactly ONE_DAY ago returns false.
    boolean shouldOpen = System.currentTimeMillis() - lastTimeDialogShown > ONE_DAY;

    if (shouldOpen) {
      BaseApplication.getApp().getSharedPreferences().edit().putLong(LAST_TIME_SHOWED_PREMIUM_PROPOSAL, System.currentTimeMillis()).apply();
    }
    return shouldOpen;
  }

}
