/*
 * Dagger factory that hands out an IronSourceInitializer from get(), taking no dependencies.
 */
package com.lorvibex.ads.admob.ironsource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IronSourceInitializer_Factory implements Factory<IronSourceInitializer> {
  @Override
  public final IronSourceInitializer get() {
    return new IronSourceInitializer();
  }

  public static final class InstanceHolder {
    static {
      new IronSourceInitializer_Factory();
    }
  }
}
