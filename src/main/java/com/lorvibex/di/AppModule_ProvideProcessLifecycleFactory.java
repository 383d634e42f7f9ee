/*
 * Supplies the Lifecycle returned by AppModule.provideProcessLifecycle, which takes no arguments.
 * The factory therefore has no fields, and create() hands every caller the one shared instance
 * kept in InstanceHolder.
 */
package com.lorvibex.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import androidx.lifecycle.Lifecycle;

public final class AppModule_ProvideProcessLifecycleFactory implements Provider<Lifecycle> {
  public static AppModule_ProvideProcessLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Lifecycle provideProcessLifecycle() {
    Lifecycle lifecycle = AppModule.provideProcessLifecycle();
    Preconditions.checkNotNullFromProvides(lifecycle);
    return lifecycle;
  }

  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  /**
   * The holder delays creating INSTANCE until create() first touches it. JVM class initialization
   * then makes sure that INSTANCE is built once, even when several threads call create() at the
   * same time.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideProcessLifecycleFactory INSTANCE = new AppModule_ProvideProcessLifecycleFactory();

    private InstanceHolder() {
    }
  }
}
