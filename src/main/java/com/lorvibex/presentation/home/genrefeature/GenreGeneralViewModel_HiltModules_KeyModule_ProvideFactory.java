/*
 * Dagger factory for the key-module entry. create() returns one shared instance, and get() boxes
 * the boolean returned by KeyModule.provide().
 */
package com.lorvibex.presentation.home.genrefeature;

import dagger.internal.Provider;

public final class GenreGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenreGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenreGeneralViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built only when create() first
   * runs.
   */
  public static final class InstanceHolder {
    static final GenreGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreGeneralViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
