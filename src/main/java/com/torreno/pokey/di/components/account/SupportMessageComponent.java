/*
 * Dagger component built from SupportMessageModule that wires a SupportMessageActivity to its
 * presenter and view and to the use cases for choosing a subject and sending a support message.
 * Because it is ActivityScope, scoped bindings are shared only within one component instance, so
 * each newly built component yields fresh objects.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.account.SupportMessageModule;
import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.Component;

@ActivityScope
@Component(modules = SupportMessageModule.class)
public interface SupportMessageComponent {
    void inject(SupportMessageActivity supportMessageActivity);
    SelectSubjectSupportMessageUseCase getSelectSubjectSupportMessageUseCase();
    SendSupportMessageUseCase getSendSupportMessageUseCase();
    SupportMessagePresenter getPresenter();
    SupportMessageView getSupportMessageView();
}
