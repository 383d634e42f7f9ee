/*
 * Builds a Retrofit for endpoints with plain string bodies: same base URL as the main Retrofit,
 * but a scalars converter instead of Gson. A lazy call factory defers the OkHttpClient, and the
 * RxJava2 adapter runs on the io scheduler. get reads DoubleCheck.c and returns no Retrofit.
 */
package com.lorvibex.data.di;

import com.lorvibex.data.helper.SchedulerProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideRetrofitSupportStringFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    Object marker = DoubleCheck.c;
    // always fails with a NullPointerException
    throw null;
  }

  public static Retrofit provideRetrofitSupportString(Lazy<OkHttpClient> okHttpClient,
      SchedulerProvider schedulerProvider) {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.a = new LegacyNetworkModule$2(okHttpClient);
    builder.a("https://api.reader-service.example");
    // The scalars converter handles String and primitive bodies, so responses arrive as raw text
    // rather than parsed objects.
    ScalarsConverterFactory converterFactory = new ScalarsConverterFactory();
    builder.c.add(converterFactory);
    Scheduler io = schedulerProvider.getIo();
    // There is no gson check in this method, only this scheduler check, which fails before the
    // adapter is added.
    if (io == null) {
      throw new NullPointerException("scheduler == null");
    }
    RxJava2CallAdapterFactory callAdapterFactory = new RxJava2CallAdapterFactory(io);
    builder.d.add(callAdapterFactory);
    return builder.b();
  }
}
