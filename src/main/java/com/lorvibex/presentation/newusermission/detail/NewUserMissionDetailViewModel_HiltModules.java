package com.lorvibex.presentation.newusermission.detail;

import androidx.lifecycle.ViewModel;

public final class NewUserMissionDetailViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules prevent instantiation; members are reached
   * statically or through abstract bindings.
   */
  private NewUserMissionDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewUserMissionDetailViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
