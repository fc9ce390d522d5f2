/*
 * Provides the feedback list's use case and registers FeedbackListViewModel in the ViewModel map.
 * The use case is built from the network component's feedback and user repositories and a
 * FeedbackModelMapper.
 */
package com.torreno.pokey.di.modules.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@dagger.Module public abstract class FeedbackListModule {

  @Provides @Singleton
  public static GetFeedbackListUseCase getGetFeedbackListUseCase(FeedbackModelMapper feedbackModelMapper) {
    return new GetFeedbackListUseCase(
        BaseApplication.getApp().getNetComponent().getFeedbackRepository(),
        BaseApplication.getApp().getNetComponent().getUserRepository(),
        feedbackModelMapper
        );
  }

  /**
   * Keys FeedbackListViewModel by its class so a map-backed factory can create it on request.
   */
  @Binds
  @IntoMap
  @ViewModelKey(FeedbackListViewModel.class)
  abstract ViewModel bindFeedbackListViewModel(FeedbackListViewModel viewModel);

}
