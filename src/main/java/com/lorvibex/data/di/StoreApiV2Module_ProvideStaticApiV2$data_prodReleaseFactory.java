package com.lorvibex.data.di;

import provision.ProviderAdapters;
import provision.InstanceProvider;

import network.SkyflagRetrofit;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

import checks.ProvisionChecks;

import injection.JavaxProvider;

/**
 * Supplies LorviBexStoreStaticApiV2 built from SkyflagRetrofit. It has the same shape as the
 * non-static API factory. Each get() fetches retrofit again and calls the module again, with no
 * caching.
 */
public final class StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory implements InstanceProvider<LorviBexStoreStaticApiV2> {
  private final InstanceProvider<SkyflagRetrofit> retrofitProvider;

  public StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(
      InstanceProvider<SkyflagRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStoreStaticApiV2 get() {
    // The retrofit instance is obtained fresh from the provider on each call, before the module is
    // invoked.
    return provideStaticApiV2$data_prodRelease(retrofitProvider.get());
  }

  public static StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      JavaxProvider<SkyflagRetrofit> retrofitProvider) {
    // This overload accepts JavaxProvider and adapts it to InstanceProvider.
    return new StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(ProviderAdapters.adapt(retrofitProvider));
  }

  public static StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      InstanceProvider<SkyflagRetrofit> retrofitProvider) {
    return new StoreApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStoreStaticApiV2 provideStaticApiV2$data_prodRelease(
      SkyflagRetrofit retrofit) {
    // Delegates to the module's INSTANCE singleton. The result is checked before it is returned.
    LorviBexStoreStaticApiV2 api = StoreApiV2Module.INSTANCE.provideStaticApiV2$data_prodRelease(retrofit);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
