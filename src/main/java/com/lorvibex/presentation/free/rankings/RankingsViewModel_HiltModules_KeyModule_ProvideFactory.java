/*
 * Supplies the key-set entry from KeyModule.provide as a boxed Boolean. It holds no state, so
 * create returns one shared instance from InstanceHolder, which the class loader builds on first
 * use.
 */
package com.lorvibex.presentation.free.rankings;

import dagger.internal.Provider;

public final class RankingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RankingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
