/*
 * Reports whether the premium banner should appear by reading the SHOULD_SHOW_BANNER flag from
 * shared preferences. It returns false when the flag was never written, and it never writes the
 * flag itself.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;

import javax.inject.Inject;

public class ShouldShowPremiumBannerUseCase {

  public static final String SHOULD_SHOW_BANNER = "SHOULD_SHOW_BANNER";

  @Inject
  public ShouldShowPremiumBannerUseCase() {
    //Emtpy constructor
  }

  public boolean execute() {
    return BaseApplication.getApp().getSharedPreferences().getBoolean(SHOULD_SHOW_BANNER, false);
  }

}
