/*
 * Supplies the KeyModule's constant true through a shared Provider, with get() and provide()
 * delegating to KeyModule.provide().
 */
package com.lorvibex.presentation.freemium.viewer;

import dagger.internal.Provider;

public final class FreemiumViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy the Provider return type.
    return provide();
  }

  public static FreemiumViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates once, when InstanceHolder is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreemiumViewerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FreemiumViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreemiumViewerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
