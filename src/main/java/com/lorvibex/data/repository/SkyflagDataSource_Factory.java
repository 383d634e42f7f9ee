/*
 * Dagger factory for SkyflagDataSource, which takes the whole Retrofit object instead of a
 * prebuilt API interface.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class SkyflagDataSource_Factory implements Provider<SkyflagDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SkyflagDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkyflagDataSource get() {
    // Retrofit is obtained from the provider at call time and wrapped in a new data source per
    // call.
    return newInstance(retrofitProvider.get());
  }

  public static SkyflagDataSource_Factory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // javax.inject input is adapted with asDaggerProvider so the constructor can store it.
    return new SkyflagDataSource_Factory(asDaggerProvider(retrofitProvider));
  }

  public static SkyflagDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SkyflagDataSource_Factory(retrofitProvider);
  }

  public static SkyflagDataSource newInstance(Retrofit retrofit) {
    return new SkyflagDataSource(retrofit);
  }
}
