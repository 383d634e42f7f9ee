/*
 * Supplies the Boolean for KeyModule's map entry: get() and provide() both return
 * KeyModule.provide(). create() always returns one shared instance.
 */
package com.lorvibex.presentation.series;

import dagger.internal.Provider;

public final class SeriesListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeriesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeriesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads, and builds INSTANCE, only when create() first reads it.
   */
  public static final class InstanceHolder {
    static final SeriesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
