/*
 * Dagger factory for the app-version profile setter: get() returns a new
 * ReproUserProfileModule$provideAppVersionUserProfileSetter$1 on every call and takes no
 * dependencies, so nothing is cached between calls.
 */
package com.lorvibex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReproUserProfileModule_ProvideAppVersionUserProfileSetterFactory implements Factory<ReproUserProfileModule$provideAppVersionUserProfileSetter$1> {
  @Override
  public ReproUserProfileModule$provideAppVersionUserProfileSetter$1 get() {
    return new ReproUserProfileModule$provideAppVersionUserProfileSetter$1();
  }

  public static final class InstanceHolder {
    static {
      new ReproUserProfileModule_ProvideAppVersionUserProfileSetterFactory();
    }
  }
}
