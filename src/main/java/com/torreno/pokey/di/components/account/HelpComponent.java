/*
 * Dagger component interface that builds its object graph from HelpModule, fills the injected
 * members of a HelpActivity through inject, and exposes four URL use cases, a HelpPresenter and a
 * HelpView for direct lookup. Bindings scoped with ActivityScope are cached once per built
 * component instance.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.account.HelpModule;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;

import dagger.Component;

@ActivityScope
@Component(modules = HelpModule.class)
public interface HelpComponent {
    /**
     * Call this before the activity touches any of its injected members.
     */
    void inject(HelpActivity helpActivity);
    GetHelpCenterUrlUseCase getGetHelpCenterUrlUseCase();
    GetAboutUsUrlUseCase getGetAboutUsUrlUseCase();
    GetGeneralConditionsUrlUseCase getGetGeneralConditionsUrlUseCase();
    GetPrivacyPolicyUrlUseCase getGetPrivacyPolicyUrlUseCase();
    HelpPresenter getPresenter();
    HelpView getHelpView();
}
