/*
 * Dagger component interface whose generated implementation, DaggerAccountFragmentComponent,
 * requires an AccountFragmentModule before build and caches every binding per component. It
 * injects an AccountFragment and exposes the view, presenter and use cases that the account screen
 * draws on.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.account.AccountFragmentModule;
import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;

import dagger.Component;

@ActivityScope
@Component(modules = AccountFragmentModule.class)
public interface AccountFragmentComponent {

    /**
     * In the generated implementation this sets only the fragment's presenter, which is the same
     * cached instance that getPresenter returns.
     */
    void inject(AccountFragment accountFragment);

    AccountView getAccountView();

    AccountPresenter getPresenter();

    GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase();

    GetKorusAmountUseCase getGetKorusAmountUseCase();

    LogOutUseCase getLogOutUseCase();

    GetShippingContactsUseCase getGetShippingContactsUseCase();

    GetRegionsUseCase getGetRegionsUseCase();

    GetSubRegionsUseCase getGetSubRegionsUseCase();

    /**
     * Despite the provide prefix, this is a provision method like the getters above, and Dagger
     * matches it by return type.
     */
    GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase();

}
