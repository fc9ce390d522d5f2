/*
 * Wraps a single Crashlytics call in the UseCase base, so it runs on the IO executor and only a
 * completion reaches the observer on the UI executor.
 */
package com.torreno.pokey.domain.usecases

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tags crash reports with the panelist's id. Emits nothing and completes.
 */
class AddUserInfoCrashlyticsUseCase
@Inject constructor(
        executorThread: ExecutorIO,
        uiThread: ExecutorUI
) : UseCase<Void, PanelistUi>(executorThread, uiThread) {

    override fun createObservableUseCase(params: PanelistUi): Observable<Void> {
        // fromAction defers the call until subscription, which happens inside execute.
        return Completable.fromAction {
            FirebaseCrashlytics.getInstance().setUserId(params.id)
        }.toObservable()
    }
}
