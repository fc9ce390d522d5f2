/*
 * Wires the help screen. The module is constructed with a HelpView, which it returns as a binding
 * and uses, together with four URL use cases, to build a HelpPresenterImpl. Each URL use case gets
 * Schedulers.io(), AndroidSchedulers.mainThread() and the user repository from the app's net
 * component; the help center one also gets the shop repository. The presenter's tracking use case
 * comes from the application component at call time rather than as a parameter. Every binding is
 * @ActivityScope, so one instance of each is kept per scoped component.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.presentation.presenters.HelpPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class HelpModule {
    /**
     * Set only in the constructor and never null-checked here; a null view surfaces later, when
     * the provideView result is null-checked.
     */
    private HelpView view;

    public HelpModule(HelpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HelpView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public HelpPresenter providePresenter(HelpView view,
                                   GetAboutUsUrlUseCase getAboutUsUrlUseCase,
                                   GetHelpCenterUrlUseCase getHelpCenterUrlUseCase,
                                   GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase,
                                   GetGeneralConditionsUrlUseCase getGeneralConditionsUrlUseCase) {
        // The tracking use case comes from BaseApplication when this method runs, so the
        // application component must exist before the presenter is first built.
        return new HelpPresenterImpl(
                view,
                getAboutUsUrlUseCase,
                getHelpCenterUrlUseCase,
                getPrivacyPolicyUrlUseCase,
                getGeneralConditionsUrlUseCase,
                BaseApplication.getApp()
                        .getApplicationComponent()
                        .trackEventUseCase()
        );
    }

    @ActivityScope
    @Provides
    GetAboutUsUrlUseCase provideGetAboutUsUrlUseCase() {
        // The IO scheduler and the main-thread scheduler are passed in that order, ahead of the
        // repository; the same order is used for all four URL use cases.
        return new GetAboutUsUrlUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }

    @ActivityScope
    @Provides
    GetHelpCenterUrlUseCase provideGetHelpCenterUrlUseCase() {
        // Unlike the other three URL use cases, this one also receives the shop repository, as a
        // fourth argument.
        return new GetHelpCenterUrlUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getShopRepository()
        );
    }

    @ActivityScope
    @Provides
    GetPrivacyPolicyUrlUseCase provideGetPrivacyPolicyUrlUseCase() {
        // Built the same way as the about-us use case: two schedulers and the user repository.
        return new GetPrivacyPolicyUrlUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }

    @ActivityScope
    @Provides
    GetGeneralConditionsUrlUseCase provideGetGeneralConditionsUrlUseCase() {
        // Same construction as the privacy policy use case, differing only in the use case type
        // created.
        return new GetGeneralConditionsUrlUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }
}
