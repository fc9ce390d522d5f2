/*
 * Dagger MembersInjector that gives a RedeemSuccessActivity its RedeemSuccessPresenter.
 * injectMembers asks the stored Provider for one presenter per call and passes it to the static
 * injectPresenter, which only sets the activity's presenter field.
 */
package com.torreno.pokey.presentation.ui.activities.redeem;

import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemSuccessActivity_MembersInjector implements MembersInjector<RedeemSuccessActivity> {
  private final Provider<RedeemSuccessPresenter> presenterProvider;

  public RedeemSuccessActivity_MembersInjector(
      Provider<RedeemSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemSuccessActivity> create(
      Provider<RedeemSuccessPresenter> presenterProvider) {
    return new RedeemSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedeemSuccessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedeemSuccessActivity instance,
      RedeemSuccessPresenter presenter) {
    // The field is assigned directly, so presenter must stay non-private and visible to this
    // package.
    instance.presenter = presenter;
  }
}
