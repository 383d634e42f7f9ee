/*
 * Supplies a String-to-String map of query parameters that NetworkModule produces from another map
 * of the same type. get() resolves the input map from the held provider on every call and passes
 * it to the static provide method, which delegates to the module's shared INSTANCE. A null map
 * from the module is turned into a NullPointerException, but an empty map is not rejected here.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

public final class NetworkModule_ProvideQueryParametersFactory implements Provider<Map<String, String>> {
  private final Provider<Map<String, String>> mapProvider;

  public NetworkModule_ProvideQueryParametersFactory(Provider<Map<String, String>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideQueryParameters(mapProvider.get());
  }

  public static NetworkModule_ProvideQueryParametersFactory create(
      javax.inject.Provider<Map<String, String>> mapProvider) {
    return new NetworkModule_ProvideQueryParametersFactory(Providers.asDaggerProvider(mapProvider));
  }

  public static Map<String, String> provideQueryParameters(Map<String, String> map) {
    Map<String, String> parameters = NetworkModule.INSTANCE.provideQueryParameters(map);
    dagger.internal.Preconditions.checkNotNullFromProvides(parameters);
    return parameters;
  }

  public static NetworkModule_ProvideQueryParametersFactory create(
      Provider<Map<String, String>> mapProvider) {
    return new NetworkModule_ProvideQueryParametersFactory(mapProvider);
  }
}
