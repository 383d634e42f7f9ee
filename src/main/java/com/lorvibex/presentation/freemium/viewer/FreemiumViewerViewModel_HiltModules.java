package com.lorvibex.presentation.freemium.viewer;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class FreemiumViewerViewModel_HiltModules {
  private FreemiumViewerViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FreemiumViewerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
