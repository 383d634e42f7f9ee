/*
 * Supplies the Boolean for KeyModule's map entry by delegating to KeyModule.provide, which always
 * returns true. The factory has no state, so create() returns one shared instance from
 * InstanceHolder. That instance is built when the holder class is first accessed.
 */
package com.lorvibex.presentation.store.freefeature;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFreeFeatureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreFreeFeatureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreFreeFeatureDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StoreFreeFeatureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreFreeFeatureDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
