/*
 * Dagger factory for the KeyModule provision. Each get call returns the same constant string, the
 * fully qualified class name of ForWomanFeatureViewModel, and reads no other state.
 */
package com.lorvibex.presentation.woman;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForWomanFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.lorvibex.presentation.woman.ForWomanFeatureViewModel";
  }

  public static final class InstanceHolder {
    static {
      new ForWomanFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
