package com.lorvibex.data.di;

import provision.ProviderAdapters;
import provision.InstanceProvider;

import network.SkyflagRetrofit;

import com.lorvibex.data.api.LorviBexStoreApiV2;

import checks.ProvisionChecks;

import injection.JavaxProvider;

/**
 * Supplies LorviBexStoreApiV2 built from SkyflagRetrofit. Nothing is cached here: every get()
 * asks retrofitProvider again and calls the module again.
 */
public final class StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory implements InstanceProvider<LorviBexStoreApiV2> {
  private final InstanceProvider<SkyflagRetrofit> retrofitProvider;

  public StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(
      InstanceProvider<SkyflagRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStoreApiV2 get() {
    // The retrofit instance is fetched before the module runs, on every call.
    return provideApiV2$data_prodRelease(retrofitProvider.get());
  }

  public static StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      JavaxProvider<SkyflagRetrofit> retrofitProvider) {
    // This overload accepts JavaxProvider and adapts it to InstanceProvider.
    return new StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(ProviderAdapters.adapt(retrofitProvider));
  }

  public static StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      InstanceProvider<SkyflagRetrofit> retrofitProvider) {
    return new StoreApiV2Module_ProvideApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStoreApiV2 provideApiV2$data_prodRelease(SkyflagRetrofit retrofit) {
    // The module is reached through its INSTANCE singleton, not through a new module object.
    LorviBexStoreApiV2 api = StoreApiV2Module.INSTANCE.provideApiV2$data_prodRelease(retrofit);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
