package com.lorvibex.presentation.menu.member;

import androidx.lifecycle.ViewModel;

/**
 * The private constructors keep this holder and both nested modules from being instantiated.
 */
public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DeleteAccountViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true. The key module supplies only a flag.
      return true;
    }
  }
}
