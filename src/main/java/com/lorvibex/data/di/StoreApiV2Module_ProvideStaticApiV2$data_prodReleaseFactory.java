package com.lorvibex.data.di;

import dagger.internal.Providers;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

import dagger.internal.Preconditions;

/**
 * Supplies LorviBexStoreStaticApiV2 built from Retrofit. It has the same shape as the
 * non-static API factory. Each get() fetches retrofit again and calls the module again, with no
 * caching.
 */
public final class StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory implements Provider<LorviBexStoreStaticApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStoreStaticApiV2 get() {
    // The retrofit instance is obtained fresh from the provider on each call, before the module is
    // invoked.
    return provideStaticApiV2$data_prodRelease(retrofitProvider.get());
  }

  public static StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload accepts javax.inject.Provider and adapts it to Provider.
    return new StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStoreStaticApiV2 provideStaticApiV2$data_prodRelease(
      Retrofit retrofit) {
    // Delegates to the module's INSTANCE singleton. The result is checked before it is returned.
    LorviBexStoreStaticApiV2 api = StoreApiV2Module.INSTANCE.provideStaticApiV2$data_prodRelease(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
