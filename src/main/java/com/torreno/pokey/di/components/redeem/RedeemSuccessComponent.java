/*
 * Declares an ActivityScope component over RedeemSuccessModule that injects a
 * RedeemSuccessActivity and exposes its view and presenter; the module instance has to be passed
 * to the builder before build.
 */
package com.torreno.pokey.di.components.redeem;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.redeem.RedeemSuccessModule;
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(modules = { RedeemSuccessModule.class })
public interface RedeemSuccessComponent {
    void inject(RedeemSuccessActivity redeemSuccessActivity);

    RedeemSuccessView getLoginView();

    RedeemSuccessPresenter getPresenter();
}
