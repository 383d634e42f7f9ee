package com.lorvibex.presentation.dailybonus;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. The private constructor blocks instantiation.
 */
public final class DailyBonusViewModel_HiltModules {
  private DailyBonusViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract with no body; it only binds DailyBonusViewModel as a ViewModel.
     */
    public abstract ViewModel binds(DailyBonusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
