/*
 * Injects a FeedbackFragment and exposes the feedback list use case, both drawn from
 * FeedbackListModule. Singleton-scoped bindings are shared per component instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.FeedbackListModule;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {FeedbackListModule.class})
public interface FeedbackListComponent {
    void inject(FeedbackFragment feedbackFragment);
    GetFeedbackListUseCase getGetFeedbackListUseCase();
}
