/*
 * Exposes KeyModule's constant true as a Provider<Boolean> through one shared instance that holds
 * no state.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;

public final class FreeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Uses the holder-class idiom: INSTANCE is built when InstanceHolder is first initialised, and
    // the same object is returned every time after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FreeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
