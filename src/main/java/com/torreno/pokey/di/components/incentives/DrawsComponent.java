/*
 * Declares the draws screen's bindings from DrawFragmentModule. It injects a DrawsFragment and
 * exposes its view, presenter, item adapter and the two use cases. Bindings in the activity scope
 * live as long as one component instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule;
import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {DrawFragmentModule.class})
public interface DrawsComponent {
    void inject(DrawsFragment drawsFragment);

    DrawsView getDrawsView();

    DrawsPresenter getPresenter();

    DrawItemAdapter provideDrawItemAdapter();
    GetDrawsUseCase getDrawsUseCase();
    // Despite its name, this returns a GetWinnersDrawUrl, not a GetDrawsUseCase.
    GetWinnersDrawUrl getgetDrawsUseCase();
}
