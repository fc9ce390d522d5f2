/*
 * Declares the Singleton-scoped component built from RedeemActivityModule; it injects a
 * RedeemActivity and also exposes the RedeemIncentiveUseCase directly.
 */
package com.torreno.pokey.di.components.redeem;

import com.torreno.pokey.di.modules.redeem.RedeemActivityModule;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RedeemActivityModule.class })
public interface RedeemActivityComponent {

    void inject(RedeemActivity incentiveActivity);

    RedeemIncentiveUseCase getRedeemIncentiveUseCase();

}
