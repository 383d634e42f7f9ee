package com.lorvibex.presentation.home.genrefeature;

import androidx.lifecycle.ViewModel;

public final class GenreGeneralViewModel_HiltModules {
  private GenreGeneralViewModel_HiltModules() {
  }

  /**
   * Binds GenreGeneralViewModel as a ViewModel. The private constructor prevents instances.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GenreGeneralViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
