package com.lorvibex.presentation.free.search;

import androidx.lifecycle.ViewModel;

/**
 * Groups the ViewModel binding and the key marker for FreeSearchViewModel. The private constructor
 * keeps it from being instantiated.
 */
public final class FreeSearchViewModel_HiltModules {

  private FreeSearchViewModel_HiltModules() {}

  public abstract static class BindsModule {

    private BindsModule() {}

    public abstract ViewModel binds(FreeSearchViewModel vm);
  }

  public static final class KeyModule {

    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
