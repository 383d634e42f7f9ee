package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.helper.AppCoroutineDispatchers;
import com.lorvibex.data.helper.SchedulerProviderImpl;

/**
 * Factory for AppCoroutineDispatchers. It keeps no instance, so each get() resolves a
 * SchedulerProviderImpl and calls DataModule.Companion again.
 */
public final class DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory implements d_2 {
  private final d_2<SchedulerProviderImpl> schedulerProvider;

  public DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(
      d_2<SchedulerProviderImpl> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppCoroutineDispatchers get() {
    return provideAppCoroutineDispatchers$data_prodRelease(schedulerProvider.get());
  }

  /**
   * This overload wraps the given provider with e_2.a before storing it. The overload below stores
   * its argument unchanged.
   */
  public static DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory create(
      cd.a_2<SchedulerProviderImpl> schedulerProvider) {
    return new DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(e_2.a(schedulerProvider));
  }

  public static DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory create(
      d_2<SchedulerProviderImpl> schedulerProvider) {
    return new DataModule_Companion_ProvideAppCoroutineDispatchers$data_prodReleaseFactory(schedulerProvider);
  }

  /**
   * The dispatchers are built from the scheduler provider passed in, not from one held by this
   * class.
   */
  public static AppCoroutineDispatchers provideAppCoroutineDispatchers$data_prodRelease(
      SchedulerProviderImpl schedulerProvider) {
    AppCoroutineDispatchers dispatchers = DataModule.Companion.provideAppCoroutineDispatchers$data_prodRelease(schedulerProvider);
    K4.a_2.d(dispatchers);
    return dispatchers;
  }
}
