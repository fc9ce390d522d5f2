/*
 * Supplies the redeem success presenter. It passes the view from the component builder, plus two
 * use cases from the parent graph, to RedeemSuccessPresenterImpl.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.RedeemSuccessPresenterImpl
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView
import dagger.Module
import dagger.Provides

@Module
class RedeemSuccessModule{
    /**
     * Activity scope makes each RedeemSuccessComponent keep a single presenter, so repeated
     * injections from the same component share that one object.
     */
    @ActivityScope
    @Provides
    fun providePresenter(
        view : RedeemSuccessView,
        setFlagShowInAppReviewUseCase : SetFlagShowInAppReviewUseCase,
        trackEventUseCase: TrackEventUseCase
    ) : RedeemSuccessPresenter {
        return RedeemSuccessPresenterImpl(view, setFlagShowInAppReviewUseCase, trackEventUseCase)
    }
}
