/*
 * Provides the RxJava Scheduler that use cases receive as their uiThread.
 */
package com.torreno.pokey.domain.usecases

import io.reactivex.Scheduler

interface ExecutorUI {
    fun getScheduler(): Scheduler
}
