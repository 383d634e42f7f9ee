/*
 * Supplies the key-set flag from KeyModule as a Provider; create always returns one shared
 * instance, held in a nested class and built when that class loads.
 */
package com.lorvibex.presentation.newusermission.detail;

import dagger.internal.Provider;

public final class NewUserMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into a Boolean on each call.
    return provide();
  }

  public static NewUserMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewUserMissionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NewUserMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewUserMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
