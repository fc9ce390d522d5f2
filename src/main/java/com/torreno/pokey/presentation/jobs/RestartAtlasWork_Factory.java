/*
 * Dagger factory that builds RestartAtlasWork instances from three providers: a Context, the
 * worker's WorkerParameters and an AtlasResumePresenter. Each get() pulls a value from every
 * provider and passes them to the constructor through newInstance. newInstance can also be called
 * directly with ready values.
 */
package com.torreno.pokey.presentation.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torreno.pokey.data.local.services.presenter.AtlasResumePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartAtlasWork_Factory implements Factory<RestartAtlasWork> {
  /**
   * The providers are stored here and queried only when get is called, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<AtlasResumePresenter> presenterProvider;

  public RestartAtlasWork_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<AtlasResumePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RestartAtlasWork get() {
    // Nothing is cached, so every call creates a new worker from whatever the providers return at
    // that moment.
    return newInstance(contextProvider.get(), paramsProvider.get(), presenterProvider.get());
  }

  public static RestartAtlasWork_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<AtlasResumePresenter> presenterProvider) {
    // Unlike the no-argument mapper factories, this factory holds providers, so each create call
    // returns a new factory.
    return new RestartAtlasWork_Factory(contextProvider, paramsProvider, presenterProvider);
  }

  public static RestartAtlasWork newInstance(Context context, WorkerParameters params,
      AtlasResumePresenter presenter) {
    return new RestartAtlasWork(context, params, presenter);
  }
}
