/*
 * Dagger factory for ReproInitializer: each get() creates a new instance with the no-argument
 * constructor, so nothing is shared.
 */
package com.lorvibex.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReproInitializer_Factory implements Factory<ReproInitializer> {

  @Override
  public ReproInitializer get() {
    return new ReproInitializer();
  }

  public static final class InstanceHolder {
    static {
      new ReproInitializer_Factory();
    }
  }
}
