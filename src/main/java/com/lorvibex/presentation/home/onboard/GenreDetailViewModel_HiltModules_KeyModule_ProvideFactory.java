/*
 * Dagger factory whose get() returns a fixed string: the fully qualified name of
 * GenreDetailViewModel.
 */
package com.lorvibex.presentation.home.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Same fully qualified name as the class given in @LazyClassKey, returned as a String.
    return "com.lorvibex.presentation.home.onboard.GenreDetailViewModel";
  }

  public static final class InstanceHolder {
    static {
      new GenreDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
