/*
 * Declares a singleton String binding under the TempQueryParameters qualifier; get supplies no
 * value.
 */
package com.lorvibex.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvibex.data.di.TempQueryParameters")
@DaggerGenerated
public final class LegacyNetworkModule_ProvideTempQueryParametersFactory implements Factory<String> {
  @Override
  public String get() {
    // always fails with a NullPointerException
    throw null;
  }
}
