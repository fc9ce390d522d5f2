/*
 * Gives a SupportMessageActivity its presenter: injectMembers takes one SupportMessagePresenter
 * from the stored Provider and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.domain.presenters.SupportMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportMessageActivity_MembersInjector implements MembersInjector<SupportMessageActivity> {
  // Kept for the injector's lifetime and asked only inside injectMembers, once for each injected
  // activity.
  private final Provider<SupportMessagePresenter> presenterProvider;

  public SupportMessageActivity_MembersInjector(
      Provider<SupportMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportMessageActivity> create(
      Provider<SupportMessagePresenter> presenterProvider) {
    return new SupportMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SupportMessageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SupportMessageActivity instance,
      SupportMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
