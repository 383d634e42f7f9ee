/*
 * Exposes KeyModule.provide as a provider. create returns one shared instance held in
 * InstanceHolder, and get boxes the boolean from provide into a Boolean.
 */
package com.lorvibex.presentation.comebackmission.detail;

public final class ComebackMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComebackMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to KeyModule.provide, so get and any direct caller receive the same value.
   */
  public static boolean provide() {
    return ComebackMissionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized. The JVM does this lazily and under its
     * class-initialization lock, so create needs no synchronization of its own.
     */
    static final ComebackMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComebackMissionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
