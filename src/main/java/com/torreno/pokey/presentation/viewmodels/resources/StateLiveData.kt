package com.torreno.pokey.presentation.viewmodels.resources

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData

/**
 * LiveData for a screen's states: postValue sets each value on the main thread in turn, so every
 * state reaches the observer, where MutableLiveData keeps only the last of those still pending.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    override fun postValue(value: T) {
        // Each call queues its own runnable, so values arrive in the order they were posted.
        ArchTaskExecutor.getInstance().postToMainThread { setValue(value) }
    }
}
