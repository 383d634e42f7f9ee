/*
 * Dagger factory for an unscoped, unqualified OkHttpClient: every get call starts from a new
 * builder, sets two 60 second timeouts and builds a fresh client.
 */
package com.lorvibex.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // two 60 second timeouts on the builder
    builder.b(60L, TimeUnit.SECONDS);
    builder.c(60L, TimeUnit.SECONDS);
    // Each call returns a separate client, since there is no scope to cache one.
    return new OkHttpClient(builder);
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory shared by all users, created when InstanceHolder is first touched.
     */
    private static final LegacyNetworkModule_ProvideBaseOkHttpClientFactory INSTANCE = new LegacyNetworkModule_ProvideBaseOkHttpClientFactory();
  }
}
