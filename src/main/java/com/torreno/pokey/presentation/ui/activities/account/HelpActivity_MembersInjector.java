/*
 * Fills the presenter field of a HelpActivity: injectMembers takes one HelpPresenter from the
 * stored Provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.domain.presenters.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> presenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> presenterProvider) {
    return new HelpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a given presenter can be set without building an injector; it overwrites any value
  // the field already holds.
  public static void injectPresenter(HelpActivity instance, HelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
