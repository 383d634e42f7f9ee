/*
 * Dagger provider for KeyModule's Boolean entry, shared through one lazily created instance in
 * InstanceHolder.
 */
package com.lorvibex.presentation.dailybonus;

import dagger.internal.Provider;

public final class DailyBonusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  /**
   * Delegates to KeyModule.provide, so every call returns true, boxed as a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DailyBonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyBonusViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DailyBonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyBonusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
