package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.u_2;

import cd.a_2;

import com.lorvibex.helper.RecoveryJobHelper;

/**
 * Two dependencies, the recovery job helper and processLifecycle, are resolved on every get().
 */
public final class RecoveryJobHelperInitializer_Factory implements d_2<RecoveryJobHelperInitializer> {
  private final d_2<RecoveryJobHelper> recoveryJobHelperProvider;

  private final d_2<u_2> processLifecycleProvider;

  public RecoveryJobHelperInitializer_Factory(
      d_2<RecoveryJobHelper> recoveryJobHelperProvider,
      d_2<u_2> processLifecycleProvider) {
    this.recoveryJobHelperProvider = recoveryJobHelperProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public RecoveryJobHelperInitializer get() {
    // The helper comes first and processLifecycle second, matching the constructor; both are
    // fetched before construction starts.
    return newInstance(recoveryJobHelperProvider.get(), processLifecycleProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static RecoveryJobHelperInitializer_Factory create(
      a_2<RecoveryJobHelper> recoveryJobHelperProvider,
      a_2<u_2> processLifecycleProvider) {
    return new RecoveryJobHelperInitializer_Factory(e_2.a(recoveryJobHelperProvider), e_2.a(processLifecycleProvider));
  }

  public static RecoveryJobHelperInitializer_Factory create(
      d_2<RecoveryJobHelper> recoveryJobHelperProvider,
      d_2<u_2> processLifecycleProvider) {
    return new RecoveryJobHelperInitializer_Factory(recoveryJobHelperProvider, processLifecycleProvider);
  }

  /**
   * Builds directly from resolved values and skips the providers.
   */
  public static RecoveryJobHelperInitializer newInstance(RecoveryJobHelper recoveryJobHelper,
      u_2 processLifecycle) {
    return new RecoveryJobHelperInitializer(recoveryJobHelper, processLifecycle);
  }
}
