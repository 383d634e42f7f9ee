package com.lorvibex.presentation.comebackmission.detail;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor prevents instances.
 */
public final class ComebackMissionDetailViewModel_HiltModules {
  private ComebackMissionDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ComebackMissionDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; KeyModule_ProvideFactory returns this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
