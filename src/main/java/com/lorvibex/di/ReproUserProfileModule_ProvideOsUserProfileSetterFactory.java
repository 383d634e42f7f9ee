/*
 * Dagger factory for the OS profile setter: each get() call creates a new
 * ReproUserProfileModule$provideOsUserProfileSetter$1 with no dependencies, so no instance is
 * reused.
 */
package com.lorvibex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReproUserProfileModule_ProvideOsUserProfileSetterFactory implements Factory<ReproUserProfileModule$provideOsUserProfileSetter$1> {
  @Override
  public ReproUserProfileModule$provideOsUserProfileSetter$1 get() {
    return new ReproUserProfileModule$provideOsUserProfileSetter$1();
  }

  public static final class InstanceHolder {
    static {
      new ReproUserProfileModule_ProvideOsUserProfileSetterFactory();
    }
  }
}
