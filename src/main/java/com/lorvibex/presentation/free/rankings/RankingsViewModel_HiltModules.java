package com.lorvibex.presentation.free.rankings;

import androidx.lifecycle.ViewModel;

public final class RankingsViewModel_HiltModules {
  private RankingsViewModel_HiltModules() {
  }

  /**
   * Binds RankingsViewModel as a ViewModel so it can be found under its class name key.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RankingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present and is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
