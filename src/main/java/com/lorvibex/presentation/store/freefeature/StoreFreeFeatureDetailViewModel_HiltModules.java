package com.lorvibex.presentation.store.freefeature;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFreeFeatureDetailViewModel_HiltModules {
  private StoreFreeFeatureDetailViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreFreeFeatureDetailViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Only the key's presence matters; the constant is not read here.
      return true;
    }
  }
}
