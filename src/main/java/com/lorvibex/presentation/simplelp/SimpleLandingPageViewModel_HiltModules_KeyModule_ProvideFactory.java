/*
 * Provides the key-set flag for SimpleLandingPageViewModel. Each get call delegates to
 * KeyModule.provide, so it always yields true.
 */
package com.lorvibex.presentation.simplelp;

import dagger.internal.Provider;

public final class SimpleLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleLandingPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SimpleLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
