package com.lorvibex.presentation.simplelp;

import androidx.lifecycle.ViewModel;

public final class SimpleLandingPageViewModel_HiltModules {
  private SimpleLandingPageViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel, under its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SimpleLandingPageViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true entry for the same class key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
