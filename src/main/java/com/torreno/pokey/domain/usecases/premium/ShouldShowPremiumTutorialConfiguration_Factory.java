/*
 * Dagger factory for the tutorial-flag use case. It has no dependencies, so create always hands
 * back one shared factory, while each get call builds a new use case through newInstance.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class ShouldShowPremiumTutorialConfiguration_Factory implements Factory<ShouldShowPremiumTutorialConfiguration> {
  @Override
  public ShouldShowPremiumTutorialConfiguration get() {
    return newInstance();
  }

  public static ShouldShowPremiumTutorialConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowPremiumTutorialConfiguration newInstance() {
    return new ShouldShowPremiumTutorialConfiguration();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShouldShowPremiumTutorialConfiguration_Factory INSTANCE = new ShouldShowPremiumTutorialConfiguration_Factory();
  }
}
