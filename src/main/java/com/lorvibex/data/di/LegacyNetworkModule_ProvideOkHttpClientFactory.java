/*
 * Declares the unqualified singleton OkHttpClient binding; get returns no client, while the
 * Retrofit providers take their client through a Dagger Lazy.
 */
package com.lorvibex.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // always fails with a NullPointerException
    throw null;
  }
}
