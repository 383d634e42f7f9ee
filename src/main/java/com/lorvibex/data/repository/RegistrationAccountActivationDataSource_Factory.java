/*
 * Dagger factory for RegistrationAccountActivationDataSource: it holds providers for the API
 * client and Gson and asks them for objects only when get() runs, so building the factory resolves
 * nothing.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.google.gson.Gson;
import com.lorvibex.data.api.LorviBexApi;
import dagger.internal.Provider;

public final class RegistrationAccountActivationDataSource_Factory implements Provider<RegistrationAccountActivationDataSource> {
  private final Provider<LorviBexApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public RegistrationAccountActivationDataSource_Factory(Provider<LorviBexApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegistrationAccountActivationDataSource get() {
    // Each call pulls both dependencies anew and passes them through newInstance, which always
    // constructs a new data source; no instance is cached here.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static RegistrationAccountActivationDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> apiProvider, javax.inject.Provider<Gson> gsonProvider) {
    // For callers holding javax.inject providers, asDaggerProvider adapts each to the dagger type
    // the constructor takes.
    return new RegistrationAccountActivationDataSource_Factory(asDaggerProvider(apiProvider), asDaggerProvider(gsonProvider));
  }

  public static RegistrationAccountActivationDataSource_Factory create(
      Provider<LorviBexApi> apiProvider, Provider<Gson> gsonProvider) {
    return new RegistrationAccountActivationDataSource_Factory(apiProvider, gsonProvider);
  }

  public static RegistrationAccountActivationDataSource newInstance(LorviBexApi api, Gson gson) {
    return new RegistrationAccountActivationDataSource(api, gson);
  }
}
