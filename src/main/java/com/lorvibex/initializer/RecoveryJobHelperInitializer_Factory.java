/*
 * Provider that builds a RecoveryJobHelperInitializer from a RecoveryJobHelper and an androidx
 * Lifecycle. get() resolves both stored providers and passes them in constructor order to
 * newInstance; the two create overloads differ only in wrapping javax.inject providers into the
 * internal type.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.Lifecycle;

import com.lorvibex.helper.RecoveryJobHelper;

public final class RecoveryJobHelperInitializer_Factory implements Provider<RecoveryJobHelperInitializer> {
  private final Provider<RecoveryJobHelper> recoveryJobHelperProvider;

  /**
   * Supplies the Lifecycle handed to the initializer as its processLifecycle argument.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  public RecoveryJobHelperInitializer_Factory(
      Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    this.recoveryJobHelperProvider = recoveryJobHelperProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public RecoveryJobHelperInitializer get() {
    // The helper is resolved before the lifecycle, and a new initializer results from every call.
    return newInstance(recoveryJobHelperProvider.get(), processLifecycleProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static RecoveryJobHelperInitializer_Factory create(
      javax.inject.Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      javax.inject.Provider<Lifecycle> processLifecycleProvider) {
    return new RecoveryJobHelperInitializer_Factory(Providers.asDaggerProvider(recoveryJobHelperProvider), Providers.asDaggerProvider(processLifecycleProvider));
  }

  public static RecoveryJobHelperInitializer_Factory create(
      Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    return new RecoveryJobHelperInitializer_Factory(recoveryJobHelperProvider, processLifecycleProvider);
  }

  /**
   * Lets callers that already hold the helper and Lifecycle build the initializer directly.
   */
  public static RecoveryJobHelperInitializer newInstance(RecoveryJobHelper recoveryJobHelper,
      Lifecycle processLifecycle) {
    return new RecoveryJobHelperInitializer(recoveryJobHelper, processLifecycle);
  }
}
