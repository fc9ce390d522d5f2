/*
 * Dagger members injector that sets the presenter field of a CategoryResultActivity. injectMembers
 * takes one FilterResultPresenter from the stored provider per call and delegates to the static
 * injectPresenter, which can also be used on its own to assign a presenter obtained elsewhere.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryResultActivity_MembersInjector implements MembersInjector<CategoryResultActivity> {
  private final Provider<FilterResultPresenter> presenterProvider;

  public CategoryResultActivity_MembersInjector(Provider<FilterResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryResultActivity> create(
      Provider<FilterResultPresenter> presenterProvider) {
    return new CategoryResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryResultActivity instance) {
    // Called on an activity instance that already exists, so the field is set after construction
    // rather than through a constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoryResultActivity instance,
      FilterResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
