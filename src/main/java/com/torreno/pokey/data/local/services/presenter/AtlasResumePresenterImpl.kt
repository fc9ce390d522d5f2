/*
 * Implements the presenter by delegating to two injected use cases. Starting always calls the
 * init-and-start use case with true. Teardown disposes only the logged-in-panelist use case, which
 * this class never executes itself.
 */
package com.torreno.pokey.data.local.services.presenter

import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import javax.inject.Inject

class AtlasResumePresenterImpl @Inject
constructor(
    private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
    private val initAndStartScopesiUseCase: InitAndStartScopesiUseCase
) : AtlasResumePresenter {

    override fun onDestroy() {
        getLoggedInPanelistUseCase.dispose()
    }

    override fun initAndStartScopesi() {
        initAndStartScopesiUseCase.execute(true)
    }

    companion object {
        const val TAG = "DortelorResumePresenter"
    }

}
