/*
 * Provides the RxJava Scheduler that use cases receive as their executorThread.
 */
package com.torreno.pokey.domain.usecases

import io.reactivex.Scheduler

interface ExecutorIO {
    fun getScheduler(): Scheduler
}
