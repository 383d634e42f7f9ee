package com.lorvibex.di;

import K4.a_2;

import Lb.d_2;

import androidx.lifecycle.u_2;

/**
 * Has no dependencies, so it keeps no state, and create() always returns the one shared instance.
 */
public final class AppModule_ProvideProcessLifecycleFactory implements d_2<u_2> {
  public static AppModule_ProvideProcessLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static u_2 provideProcessLifecycle() {
    u_2 lifecycle = AppModule.provideProcessLifecycle();
    a_2.d(lifecycle);
    return lifecycle;
  }

  @Override
  public u_2 get() {
    return provideProcessLifecycle();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, and class initialization is
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideProcessLifecycleFactory INSTANCE = new AppModule_ProvideProcessLifecycleFactory();

    private InstanceHolder() {
    }
  }
}
