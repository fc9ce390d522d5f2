/*
 * Holds the category list, the logged-in panelist's points and a state LiveData for a categories
 * screen. getPanelistLogged subscribes through the use case with forLoggedUser(false), and
 * selectCategory reports a chosen category as a state for the observer to act on.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.AllCategoriesState

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class AllCategoriesViewModel @Inject constructor(private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase) : CommonViewModel() {

    /**
     * lateinit: reading it before a caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var categoryList: List<Category>
    var panelistPoints: String? = null

    var state = MutableLiveData<AllCategoriesState>()

    fun getPanelistLogged() {
        getLoggedInPanelistUseCase.execute(object : DisposableObserver<PanelistUi>() {
            override fun onComplete() {
            }

            override fun onNext(t: PanelistUi) {
                // The state carries the whole panelist, and panelistPoints is assigned only after
                // the post is queued.
                state.postValue(AllCategoriesState.GetLoggedUserSuccess(t))
                panelistPoints = t.points
            }

            override fun onError(e: Throwable) {
                handleError(e)
            }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(false))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the use case stops the observer from posting after the ViewModel is gone.
        getLoggedInPanelistUseCase.dispose()
    }

    fun selectCategory(category: Category) {
        state.postValue(AllCategoriesState.OpenCategorySelected(category))
    }


}
