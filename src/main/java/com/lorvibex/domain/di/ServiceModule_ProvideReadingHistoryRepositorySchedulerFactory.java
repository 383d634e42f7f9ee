package com.lorvibex.domain.di;

import K4.a_2;

import Lb.d_2;

import yc.r_2;

public final class ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory implements d_2 {
  @Override
  public r_2 get() {
    // Nothing is cached here, so each get() runs the module method again and builds a new
    // executor.
    return provideReadingHistoryRepositoryScheduler();
  }

  /**
   * The JVM initializes InstanceHolder only on first use, so the single shared factory is created
   * lazily and thread-safely.
   */
  public static ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static r_2 provideReadingHistoryRepositoryScheduler() {
    r_2 scheduler = ServiceModule.provideReadingHistoryRepositoryScheduler();
    // Checks the provided scheduler before it is handed out
    a_2.d(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    static final ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory INSTANCE = new ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory();

    private InstanceHolder() {}
  }
}
