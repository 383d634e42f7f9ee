/*
 * Provides PAGMediationImpl objects through one shared factory. create returns the InstanceHolder
 * singleton, while get and newInstance each build a fresh PAGMediationImpl with no dependencies.
 */
package com.lorvibex.pangle.mediation;

import dagger.internal.Provider;

public final class PAGMediationImpl_Factory implements Provider<PAGMediationImpl> {
  @Override
  public PAGMediationImpl get() {
    return newInstance();
  }

  public static PAGMediationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PAGMediationImpl newInstance() {
    return new PAGMediationImpl();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final PAGMediationImpl_Factory INSTANCE = new PAGMediationImpl_Factory();

    private InstanceHolder() {}
  }
}
