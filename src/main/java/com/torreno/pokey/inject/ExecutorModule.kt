/*
 * Exposes the IO and UI executors from UseCaseExecutors as injectable bindings; the @Singleton
 * scope makes Dagger read each property once and reuse that result.
 */
package com.torreno.pokey.inject

import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.inject.factory.UseCaseExecutors

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ExecutorModule {

    @Provides
    @Singleton
    fun providesExecutorIO(): ExecutorIO = UseCaseExecutors.executorIO

    @Provides
    @Singleton
    fun providesExecutorUI(): ExecutorUI = UseCaseExecutors.executorUI
}
