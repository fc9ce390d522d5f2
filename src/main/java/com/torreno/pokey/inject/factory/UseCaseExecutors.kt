package com.torreno.pokey.inject.factory

import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The executors every use case runs on: work on the IO scheduler, results on the main thread.
 * Shared by Dagger (ExecutorModule) and by use cases built outside Dagger.
 */
object UseCaseExecutors {

    /**
     * Both objects are created once with UseCaseExecutors, so every caller shares them.
     * getScheduler hands back the RxJava scheduler on each call.
     */
    val executorIO: ExecutorIO = object : ExecutorIO {
        override fun getScheduler(): Scheduler = Schedulers.io()
    }

    val executorUI: ExecutorUI = object : ExecutorUI {
        override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }
}
