package com.lorvibex.presentation.bonusmedal.receive;

import androidx.lifecycle.ViewModel;

/**
 * The private constructor means this class only groups the two nested modules and is never
 * instantiated.
 */
public final class BonusMedalViewModel_HiltModules {
  private BonusMedalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BonusMedalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; callers rely only on the binding existing, not on the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
