package com.lorvibex.presentation.shortvideo;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind and key modules for ShortVideoViewModel. Private constructors block instantiation
 * of every class here.
 */
public final class ShortVideoViewModel_HiltModules {
  private ShortVideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShortVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
