/*
 * Dagger factory that yields AppCoroutineDispatchers by giving a SchedulerProviderImpl to
 * DataModule's companion. get() resolves the scheduler provider and calls the static helper, which
 * checks the result for null. No instance is kept, so every get() runs the companion method again.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.AppCoroutineDispatchers;
import com.lorvibex.data.helper.SchedulerProviderImpl;

/**
 * Holds only the scheduler provider; no value is cached between calls.
 */
public final class DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory implements Provider {
  /**
   * Resolved on every get(), not at construction, so the scheduler is taken from the provider each
   * time it is needed.
   */
  private final Provider<SchedulerProviderImpl> schedulerProvider;

  public DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(
      Provider<SchedulerProviderImpl> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppCoroutineDispatchers get() {
    // The scheduler is fetched first, then handed to the static helper below.
    return provideAppCoroutineDispatchers$data_prodRelease(schedulerProvider.get());
  }

  /**
   * This overload wraps the given provider with Providers.asDaggerProvider before storing it. The overload below stores
   * its argument unchanged.
   */
  public static DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory create(
      javax.inject.Provider<SchedulerProviderImpl> schedulerProvider) {
    return new DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(Providers.asDaggerProvider(schedulerProvider));
  }

  public static DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory create(
      Provider<SchedulerProviderImpl> schedulerProvider) {
    return new DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(schedulerProvider);
  }

  public static AppCoroutineDispatchers provideAppCoroutineDispatchers$data_prodRelease(
      SchedulerProviderImpl schedulerProvider) {
    // The dispatchers come from the companion object's method, not from an instance of DataModule.
    AppCoroutineDispatchers dispatchers = DataModule.Companion.provideAppCoroutineDispatchers$data_prodRelease(schedulerProvider);
    // A null from the companion method raises an exception here instead of being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
    return dispatchers;
  }
}
