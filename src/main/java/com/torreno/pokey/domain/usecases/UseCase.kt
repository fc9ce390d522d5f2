package com.torreno.pokey.domain.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

/**
 * Base of the use cases: the work runs on the IO executor, results arrive on the UI executor, and
 * every subscription is kept so the caller can clear or dispose them. Params is contravariant, so a
 * use case taking Void? also serves where UseCase<T, Void> or UseCase<T, Nothing?> is expected.
 */
abstract class UseCase<T, in Params>(private val executorThread: ExecutorIO, private val uiThread: ExecutorUI) {

    /**
     * Holds every subscription made by execute; once disposed, anything added later is disposed at
     * once.
     */
    private val disposables = CompositeDisposable()

    /**
     * For the use cases of the older DI graph, which pass the two schedulers directly.
     */
    constructor(executorThread: Scheduler, uiThread: Scheduler) : this(
            object : ExecutorIO {
                // The wrapper returns the same Scheduler on every call.
                override fun getScheduler(): Scheduler = executorThread
            },
            object : ExecutorUI {
                override fun getScheduler(): Scheduler = uiThread
            })

    /**
     * The work of the concrete use case.
     */
    protected abstract fun createObservableUseCase(params: Params): Observable<T>

    /**
     * params may be null, as callers written against the earlier Java base pass it for use cases
     * that take none; a use case whose Params is non-null then fails on it.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(observer: DisposableObserver<T>, params: Params?) {
        // The cast is unchecked, so a null passes through; subscribeOn places the work on IO,
        // observeOn moves results to the UI scheduler.
        val observable = createObservableUseCase(params as Params)
                .subscribeOn(executorThread.getScheduler())
                .observeOn(uiThread.getScheduler())
        // subscribeWith returns the observer itself, and that observer is the Disposable kept
        // here.
        disposables.add(observable.subscribeWith(observer))
    }

    /**
     * For use cases that take no parameters.
     */
    fun execute(observer: DisposableObserver<T>) {
        execute(observer, null)
    }

    /**
     * Disposes every subscription; later ones are disposed at once.
     */
    fun dispose() {
        // The check only skips a repeat call.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Disposes the current subscriptions and keeps the use case usable.
     */
    fun clear() {
        disposables.clear()
    }
}
