/*
 * Dagger module for the support message activity, built around a view the caller passes in.
 * provideView returns that view, and providePresenter joins it with the send and select-subject
 * use cases into a SupportMessagePresenterImpl. Each provider is @ActivityScope.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.presentation.presenters.SupportMessagePresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class SupportMessageModule {

    /**
     * The view is stored once and returned unchanged by provideView, so every consumer sees this
     * same view object.
     */
    public SupportMessageModule(SupportMessageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SupportMessageView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SupportMessagePresenter providePresenter(SupportMessageView view, SendSupportMessageUseCase ssmuc, SelectSubjectSupportMessageUseCase sssmuc) {
        return new SupportMessagePresenterImpl(view, ssmuc, sssmuc);
    }

    @ActivityScope
    @Provides
    SendSupportMessageUseCase provideSendSupportMessageUserUseCase() {
        // Both use cases get the io scheduler and then the main-thread scheduler. Sending uses the
        // support message repository, while subject selection uses the event repository.
        return new SendSupportMessageUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getSupportMessageRepository());
    }

    @ActivityScope
    @Provides
    SelectSubjectSupportMessageUseCase provideSelectSubjectUserUseCase() {
        return new SelectSubjectSupportMessageUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getEventRepository());
    }

    private SupportMessageView view;
}
