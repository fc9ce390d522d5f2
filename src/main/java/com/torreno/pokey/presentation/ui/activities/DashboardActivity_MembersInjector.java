/*
 * Fills the Dagger-injected fields of a DashboardActivity: its presenter, its incentives, survey,
 * premium and account fragments, and its TrackEventUseCase. A caller gets an injector from create
 * with one Provider per dependency, then calls injectMembers on an activity instance, which asks
 * each provider for a value and assigns it directly to the matching field. The static inject
 * methods each set a single field, so they can also be called on their own. Because fields are
 * assigned directly, the activity's fields must stay visible to this package.
 */
package com.torreno.pokey.presentation.ui.activities;

import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<IncentivesFragment> incentivesFragmentProvider;

  private final Provider<SurveyFragment> surveyFragmentProvider;

  private final Provider<PremiumFragment> premiumFragmentProvider;

  private final Provider<AccountFragment> accountFragmentProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs, so building the
   * injector does not create any dependency.
   */
  public DashboardActivity_MembersInjector(Provider<DashboardPresenter> presenterProvider,
      Provider<IncentivesFragment> incentivesFragmentProvider,
      Provider<SurveyFragment> surveyFragmentProvider,
      Provider<PremiumFragment> premiumFragmentProvider,
      Provider<AccountFragment> accountFragmentProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.incentivesFragmentProvider = incentivesFragmentProvider;
    this.surveyFragmentProvider = surveyFragmentProvider;
    this.premiumFragmentProvider = premiumFragmentProvider;
    this.accountFragmentProvider = accountFragmentProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  /**
   * Factory that does the same as the constructor, so callers can use a static entry point.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter> presenterProvider,
      Provider<IncentivesFragment> incentivesFragmentProvider,
      Provider<SurveyFragment> surveyFragmentProvider,
      Provider<PremiumFragment> premiumFragmentProvider,
      Provider<AccountFragment> accountFragmentProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider, incentivesFragmentProvider, surveyFragmentProvider, premiumFragmentProvider, accountFragmentProvider, trackEventUseCaseProvider);
  }

  /**
   * Calls get once per provider on every call, so whether an activity gets a shared or a fresh
   * presenter or fragment depends on each provider's scope. The fields are set in the listed
   * order, presenter first.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIncentivesFragment(instance, incentivesFragmentProvider.get());
    injectSurveyFragment(instance, surveyFragmentProvider.get());
    injectPremiumFragment(instance, premiumFragmentProvider.get());
    injectAccountFragment(instance, accountFragmentProvider.get());
    injectTrackEventUseCase(instance, trackEventUseCaseProvider.get());
  }

  public static void injectPresenter(DashboardActivity instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIncentivesFragment(DashboardActivity instance,
      IncentivesFragment incentivesFragment) {
    instance.incentivesFragment = incentivesFragment;
  }

  public static void injectSurveyFragment(DashboardActivity instance,
      SurveyFragment surveyFragment) {
    instance.surveyFragment = surveyFragment;
  }

  public static void injectPremiumFragment(DashboardActivity instance,
      PremiumFragment premiumFragment) {
    instance.premiumFragment = premiumFragment;
  }

  public static void injectAccountFragment(DashboardActivity instance,
      AccountFragment accountFragment) {
    instance.accountFragment = accountFragment;
  }

  /**
   * Overwrites any value already in the field; passing null leaves the field null.
   */
  public static void injectTrackEventUseCase(DashboardActivity instance,
      TrackEventUseCase trackEventUseCase) {
    instance.trackEventUseCase = trackEventUseCase;
  }
}
