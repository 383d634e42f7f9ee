/*
 * Exposes ServiceModule's scheduler method through a Provider. Both get() and the static method
 * call it and reject a null result. Each get() builds a new Scheduler, even though create() always
 * returns one shared, stateless factory.
 */
package com.lorvibex.domain.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory implements Provider {
  @Override
  public Scheduler get() {
    return provideReadingHistoryRepositoryScheduler();
  }

  public static ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideReadingHistoryRepositoryScheduler() {
    Scheduler scheduler = ServiceModule.provideReadingHistoryRepositoryScheduler();
    // Checks the provided scheduler before it is handed out
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first call to
     * create().
     */
    static final ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory INSTANCE = new ServiceModule_ProvideReadingHistoryRepositorySchedulerFactory();

    private InstanceHolder() {}
  }
}
