/*
 * Declares a singleton OkHttpClient under the OkHttpClientForGlide qualifier, which keeps it apart
 * from the other client bindings; get returns no client.
 */
package com.lorvibex.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvibex.data.di.OkHttpClientForGlide")
@DaggerGenerated
public final class LegacyNetworkModule_ProvideOkHttpClientForGlideFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // always fails with a NullPointerException
    throw null;
  }
}
