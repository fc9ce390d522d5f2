/*
 * Supplies RetrofitAuthenticator's dependencies from RetrofitAuthenticatorModule. inject() fills
 * its injectable fields, and the refresh use case, the interface and the presenter can also be
 * fetched directly. Any @ActivityScope binding among them is shared per component instance.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.data.network.auth.RetrofitAuthenticator;
import com.torreno.pokey.data.network.auth.RetrofitAuthenticatorInterface;
import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenter;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.RetrofitAuthenticatorModule;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.Component;

@ActivityScope
@Component(modules = { RetrofitAuthenticatorModule.class })
public interface RetrofitAuthenticatorComponent {

    RefreshTokenUseCase provideRefreshTokenUseCase();

    void inject(RetrofitAuthenticator retrofitAuthenticator);

    RetrofitAuthenticatorInterface getRetrofitAuthenticatorInterface();

    RetrofitAuthenticatorPresenter getPresenter();
}
