/*
 * Supplies the redeem-success screen's view, presenter and in-app-review flag use case within one
 * activity scope. The module is built with the view and returns it from provideView, and
 * providePresenter combines that view with the flag use case and the application-wide event
 * tracker.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.presentation.presenters.RedeemSuccessPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;

import dagger.Provides;

@dagger.Module
public class RedeemSuccessModule {
	/**
	 * Set once by the constructor; it is not checked for null here, so a null view fails later in
	 * the view factory's null check.
	 */
	private RedeemSuccessView view;
	public RedeemSuccessModule(RedeemSuccessView view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	public RedeemSuccessView provideView() {
		return view;
	}
	@ActivityScope
	@Provides
	public RedeemSuccessPresenter providePresenter(RedeemSuccessView view, SetFlagShowInAppReviewUseCase useCase) {
		// The tracking use case comes straight from the application component rather than as an
		// injected parameter.
		return new RedeemSuccessPresenterImpl(
				view,
				useCase,
				BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
	}

	@ActivityScope
	@Provides
	public SetFlagShowInAppReviewUseCase provideRedeemSuccessUseCase() {
		return new SetFlagShowInAppReviewUseCase(
				BaseApplication.getApp().getNetComponent().getInAppReviewRepository()
		);
	}
}
