package com.lorvibex.presentation.series;

import androidx.lifecycle.ViewModel;

/**
 * Holds the bind and key modules for SeriesListViewModel. Private constructors block instantiation
 * of every class here.
 */
public final class SeriesListViewModel_HiltModules {
  private SeriesListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SeriesListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
