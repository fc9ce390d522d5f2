package com.torreno.pokey.domain

import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.inject.factory.UseCaseExecutors

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

/**
 * Use case whose results go to plain lambdas instead of a view; errors are ignored when no error
 * lambda is given.
 */
abstract class ExecuteUseCase<T, Params>(executorThread: ExecutorIO = UseCaseExecutors.executorIO, uiThread: ExecutorUI = UseCaseExecutors.executorUI) : UseCase<T, Params>(executorThread = executorThread, uiThread = uiThread) {
    /**
     * Override function which defines the task to be do by the concrete use case. The observable
     * result of this function will be used as a result of execution of a use case
     *
     */
    override fun createObservableUseCase(params: Params): Observable<T> {
        // The task runs inside map, so an exception thrown by task reaches onError instead of
        // crashing the caller.
        return Observable.just(params).map {task(it)}
    }

    /**
     * Override function which defines the task to be done by the concrete use case
     */
    abstract fun task(params: Params): T

    /**
     * Completion is ignored; success fires once per emitted value, which is once because the
     * source is a single just.
     */
    fun execute(params: Params,success: (T) -> Unit,error: ((Throwable) -> Unit)?=null) {
        super.execute(object : DisposableObserver<T>() {

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                error?.invoke(e)
            }

            override fun onNext(t: T & Any) {
                success.invoke(t)
            }

        }, params);
    }
}
