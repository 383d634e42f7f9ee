/*
 * Provider for KeyModule's boolean entry. create always returns one shared instance held in
 * InstanceHolder. get delegates to KeyModule.provide, so every call yields true.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import dagger.internal.Provider;

public final class BonusMedalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusMedalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusMedalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which JVM class loading does
   * once, on the first create call.
   */
  public static final class InstanceHolder {
    static final BonusMedalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusMedalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
