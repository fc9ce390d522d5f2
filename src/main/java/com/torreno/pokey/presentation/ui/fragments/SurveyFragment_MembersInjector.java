/*
 * Assigns SurveyFragment's presenter field. create wraps a Provider, and injectMembers draws a
 * value from it on every call and passes that value to the static injectPresenter, which can also
 * take an existing presenter directly.
 */
package com.torreno.pokey.presentation.ui.fragments;

import com.torreno.pokey.domain.presenters.SurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<SurveyPresenter> presenterProvider;

  public SurveyFragment_MembersInjector(Provider<SurveyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<SurveyPresenter> presenterProvider) {
    return new SurveyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveyFragment instance, SurveyPresenter presenter) {
    instance.presenter = presenter;
  }
}
