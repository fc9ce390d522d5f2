/*
 * Turns LiveData into a one-shot action channel. Each non-null value reaches the single observer
 * once and is then reset to null, so a re-subscribing view does not replay a consumed action.
 */
package com.torreno.pokey.presentation.viewmodels.resources

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ActionLiveData<T> : MutableLiveData<T>() {

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observe call throws even if the first observer's owner is already destroyed and
        // has not yet been removed.
        if (hasObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }

        // Deliver each action once, then reset so it is not replayed
        super.observe(owner, Observer { data ->
            if (data == null) return@Observer
            observer.onChanged(data)
            // Resetting to null notifies the wrapper again, but the null check above returns
            // early, so the observer sees nothing.
            value = null
        })
    }

    /**
     * This uses setValue, so callers must be on the main thread.
     */
    fun sendAction(data: T) {
        value = data
    }
}
