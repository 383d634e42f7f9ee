/*
 * Supplies the key-set flag for the view model by delegating to KeyModule.provide. create returns
 * one shared instance held in a nested class.
 */
package com.lorvibex.presentation.limitedtimegifts;

import dagger.internal.Provider;

public final class LimitedTimeGiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LimitedTimeGiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitedTimeGiftsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, so the instance is built lazily and only
     * once.
     */
    static final LimitedTimeGiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitedTimeGiftsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
