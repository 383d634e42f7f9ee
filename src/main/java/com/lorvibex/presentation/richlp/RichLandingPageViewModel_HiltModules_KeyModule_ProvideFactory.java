package com.lorvibex.presentation.richlp;

import dagger.internal.Provider;

/**
 * Stateless provider of the constant key flag. create always returns the same single instance.
 */
public final class RichLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RichLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RichLandingPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE on the first create call, through class initialization, with
   * no explicit locking.
   */
  public static final class InstanceHolder {
    static final RichLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RichLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
