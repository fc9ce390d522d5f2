package com.torreno.pokey.domain

import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.inject.factory.UseCaseExecutors
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView

import io.reactivex.Observable

/**
 * Use case bound to a view so errors go through CallbackWrapper before any extra error handler.
 */
abstract class PresenterUseCase<T, Params>(executorThread: ExecutorIO = UseCaseExecutors.executorIO, uiThread: ExecutorUI = UseCaseExecutors.executorUI) : UseCase<T, Params>(executorThread = executorThread, uiThread = uiThread) {
    private var errorTask: ((Throwable) -> Unit)? = null
    private lateinit var view: BaseView

    /**
     * Must be called before execute; otherwise the lateinit view is unset and execute throws
     * UninitializedPropertyAccessException.
     */
    fun error(view: BaseView, error: ((Throwable) -> Unit)? = null): PresenterUseCase<T, Params> {
        this.view = view
        this.errorTask = error
        return this
    }

    /**
     * Override function which defines the task to be do by the concrete use case. The observable
     * result of this function will be used as a result of execution of a use case
     *
     */
    override fun createObservableUseCase(params: Params): Observable<T> {
        // Exceptions thrown by task become onError events on the observer.
        return Observable.just(params).map { task(it) }
    }

    /**
     * Override function which defines the task to be done by the concrete use case
     */
    abstract fun task(params: Params): T


    fun execute(params: Params, success: (T) -> Unit) {
        super.execute(object : CallbackWrapper<T>(view) {

            override fun onSuccess(t: T) {
                success.invoke(t)
            }

            // The view handling runs first, so errorTask sees the error after progress is hidden
            // and the message shown.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                errorTask?.invoke(throwable)
            }
        }, params);
    }
}
