/*
 * Dagger factory for TwitterInitializer: every get() call returns a new instance built with the
 * no-argument constructor, with no caching.
 */
package com.lorvibex.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterInitializer_Factory implements Factory<TwitterInitializer> {

  @Override
  public TwitterInitializer get() {
    return new TwitterInitializer();
  }

  public static final class InstanceHolder {
    static {
      new TwitterInitializer_Factory();
    }
  }
}
