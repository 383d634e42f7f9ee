/*
 * Supplies the Boolean for KeyModule's map entry: get() and provide() both return
 * KeyModule.provide(). create() always hands back one shared instance.
 */
package com.lorvibex.presentation.shortvideo;

import dagger.internal.Provider;

public final class ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when the holder class loads, which is when create() first reads it.
   */
  public static final class InstanceHolder {
    static final ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
