/*
 * Derives the static-content Retrofit from an existing one: the builder starts from the given
 * Retrofit, then takes a lazy OkHttpClient call factory and a different base URL. get reads
 * DoubleCheck.c and returns no Retrofit.
 */
package com.lorvibex.data.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideRetrofitForStaticApiFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    Object marker = DoubleCheck.c;
    // always fails with a NullPointerException
    throw null;
  }

  public static Retrofit provideRetrofitForStaticApi(Lazy<OkHttpClient> okHttpClient,
      Retrofit retrofit) {
    Retrofit.Builder builder = new Retrofit.Builder(retrofit);
    // Setting the call factory after copying routes requests through this method's own Lazy
    // client, not the one the given Retrofit used.
    builder.a = new LegacyNetworkModule$3(okHttpClient);
    builder.a("https://static.reader-service.example");
    return builder.b();
  }
}
