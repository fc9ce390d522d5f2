/*
 * Dagger component built from HistoryDetailModule that injects a HistoryDetailActivity and exposes
 * the redeem lookup use case, with Singleton bindings cached per built component instance.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.HistoryDetailModule;
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = HistoryDetailModule.class)
public interface HistoryDetailComponent {
    void inject(HistoryDetailActivity historyDetailActivity);
    GetRedeemUseCase getGetRedeemUseCase();
}
