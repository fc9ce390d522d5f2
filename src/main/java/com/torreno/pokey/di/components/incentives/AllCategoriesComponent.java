/*
 * Declares the Dagger graph for the all-categories screen. It is a singleton-scoped component
 * built from AllCategoriesModule that injects the activity and also hands out its category adapter
 * and the logged-in panelist use case.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.AllCategoriesModule;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = AllCategoriesModule.class)
@Singleton
public interface AllCategoriesComponent {
    void inject(AllCategoriesActivity activity);

    CategoryItemAdapter getCategoryItemAdapter();
    GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase();

}
