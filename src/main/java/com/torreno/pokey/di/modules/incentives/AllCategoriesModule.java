/*
 * Builds the all-categories screen's pieces: a CategoryItemAdapter for the view handed to the
 * constructor, and a GetLoggedInPanelistUseCase built from the IO and main-thread schedulers and
 * the app's user repository. It also registers AllCategoriesViewModel in the ViewModel map.
 */
package com.torreno.pokey.di.modules.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.ui.activities.interfaces.AllCategoriesView;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module public abstract class AllCategoriesModule {

  /**
   * Shared by every instance and written only by the constructor, so a module must be constructed
   * before the adapter is provided; the latest construction wins.
   */
  private static AllCategoriesView view;

  public AllCategoriesModule(AllCategoriesView view) {
    AllCategoriesModule.view = view;
  }

  @Singleton @Provides public static CategoryItemAdapter provideCategoryItemAdapter() {
    return new CategoryItemAdapter(view);
  }

  @Singleton @Provides public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
      PanelistModelMapper panelistModelMapper) {
    return new GetLoggedInPanelistUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
        BaseApplication.getApp().getNetComponent().getUserRepository(), panelistModelMapper);
  }

  /**
   * Keys AllCategoriesViewModel by its own class so a map-backed factory can create it when asked
   * for that class.
   */
  @Binds @IntoMap @ViewModelKey(AllCategoriesViewModel.class)
  abstract ViewModel bindFeedbackListViewModel(AllCategoriesViewModel viewModel);

}
