/*
 * Provider that constructs a new ObserveToChangeOrientationInitializer on each get(); it has no
 * dependencies to hold, so a single factory instance is shared through create().
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class ObserveToChangeOrientationInitializer_Factory implements Provider<ObserveToChangeOrientationInitializer> {
  @Override
  public ObserveToChangeOrientationInitializer get() {
    // Delegates to the static method so both construction paths stay identical.
    return newInstance();
  }

  public static ObserveToChangeOrientationInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserveToChangeOrientationInitializer newInstance() {
    return new ObserveToChangeOrientationInitializer();
  }

  public static final class InstanceHolder {
    static final ObserveToChangeOrientationInitializer_Factory INSTANCE = new ObserveToChangeOrientationInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
