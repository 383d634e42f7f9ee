/*
 * Declares a raw Dagger Factory, flagged as generated, with empty scope and qualifier annotations
 * and a final get override.
 */
package com.lorvibex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGoogleAnalyticsTrackerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
