/*
 * Turns a Retrofit provider into a provider of the LorviBexStoreApiV2 service. Each Retrofit it
 * receives goes to the StoreApiV2Module instance, and a null result is refused.
 */
package com.lorvibex.data.di;

import dagger.internal.Providers;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import com.lorvibex.data.api.LorviBexStoreApiV2;

import dagger.internal.Preconditions;

/**
 * Supplies LorviBexStoreApiV2 built from Retrofit. Nothing is cached here: every get()
 * asks retrofitProvider again and calls the module again.
 */
public final class StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory implements Provider<LorviBexStoreApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStoreApiV2 get() {
    return provideApiV2$data_prodRelease(retrofitProvider.get());
  }

  public static StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload accepts javax.inject.Provider and adapts it to Provider.
    return new StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * Takes Dagger's own Provider type and stores it as is, without adapting.
   */
  public static StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStoreApiV2 provideApiV2$data_prodRelease(Retrofit retrofit) {
    // The module is reached through its shared INSTANCE field, so the call goes to an instance
    // method on one object rather than to a static one.
    LorviBexStoreApiV2 api = StoreApiV2Module.INSTANCE.provideApiV2$data_prodRelease(retrofit);
    // A null service from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
