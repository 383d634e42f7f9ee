/*
 * Declares, through its metadata, a singleton OkHttpClient under the CacheableOkHttpClient
 * qualifier; get returns no client.
 */
package com.lorvibex.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvibex.data.di.CacheableOkHttpClient")
@DaggerGenerated
public final class LegacyNetworkModule_ProvideCacheableOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // always fails with a NullPointerException
    throw null;
  }
}
