/*
 * Adapts an RxJava observer so subclasses implement only onSuccess. Each emitted item goes to
 * onSuccess. Errors go to logError on the interface, which is read through a weak reference and
 * skipped if it has been cleared. Completion is only written to the debug log.
 */
package com.torreno.pokey.data.local.services

import android.util.Log
import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference

abstract class CallbackWrapperService<T>(private val baseServiceInterface: BaseServiceInterface) : DisposableObserver<T>() {

    private val weakReference: WeakReference<*> = WeakReference(baseServiceInterface)

    protected abstract fun onSuccess(t: T)

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    /**
     * The cast result is nullable, so a cleared reference makes this a no-op and the error is not
     * reported.
     */
    override fun onError(throwable: Throwable) {
        (weakReference.get() as BaseServiceInterface?)
                ?.logError(throwable.toString())
    }

    override fun onComplete() {
        Log.d("CallbackWrapperService", "onComplete")
    }

    /**
     * It does nothing by default, and subclasses may override it.
     */
    open fun handleLocalError(code: Int) {

    }
}
