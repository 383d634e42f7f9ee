/*
 * Builds the main singleton Retrofit: provideRetrofit sets a lazy OkHttpClient call factory, the
 * API base URL, a Gson converter and an RxJava2 call adapter bound to the io scheduler, then
 * builds. get reads DoubleCheck.c and returns no Retrofit, so callers use the static method with
 * their own dependencies.
 */
package com.lorvibex.data.di;

import com.google.gson.Gson;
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
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    Object marker = DoubleCheck.c;
    // always fails with a NullPointerException
    throw null;
  }

  public static Retrofit provideRetrofit(Lazy<OkHttpClient> okHttpClient, Gson gson,
      SchedulerProvider schedulerProvider) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Wrapping the Lazy means the OkHttpClient is created on the first request, not while Retrofit
    // is being built.
    builder.a = new LegacyNetworkModule$1(okHttpClient);
    builder.a("https://api.reader-service.example");
    // A null gson fails here, with a message naming gson, before any converter is made.
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
    builder.c.add(converterFactory);
    Scheduler io = schedulerProvider.getIo();
    // A null io scheduler stops the build with its own message before any call adapter is added.
    if (io == null) {
      throw new NullPointerException("scheduler == null");
    }
    RxJava2CallAdapterFactory callAdapterFactory = new RxJava2CallAdapterFactory(io);
    builder.d.add(callAdapterFactory);
    return builder.b();
  }
}
