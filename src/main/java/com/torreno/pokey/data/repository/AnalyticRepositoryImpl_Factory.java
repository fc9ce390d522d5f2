/*
 * Creates AnalyticRepositoryImpl objects from an Android Context provider. get reads the context
 * and passes it to newInstance, which calls the constructor, so each call yields a new repository.
 */
package com.torreno.pokey.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticRepositoryImpl_Factory implements Factory<AnalyticRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public AnalyticRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticRepositoryImpl get() {
    // The context is fetched at each call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static AnalyticRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticRepositoryImpl_Factory(contextProvider);
  }

  public static AnalyticRepositoryImpl newInstance(Context context) {
    return new AnalyticRepositoryImpl(context);
  }
}
