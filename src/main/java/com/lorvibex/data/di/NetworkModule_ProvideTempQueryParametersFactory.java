/*
 * Supplies a String-to-String parameter map that NetworkModule builds from an Android Context.
 * get() fetches the Context from the held provider each time and passes it through the static
 * provide method. That method delegates to the module's shared INSTANCE and throws
 * NullPointerException when the module returns null. Whether the map is empty or reused is decided
 * by the module, not here.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import java.util.Map;

public final class NetworkModule_ProvideTempQueryParametersFactory implements Provider<Map<String, String>> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTempQueryParametersFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideTempQueryParameters(contextProvider.get());
  }

  public static NetworkModule_ProvideTempQueryParametersFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTempQueryParametersFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static Map<String, String> provideTempQueryParameters(Context context) {
    Map<String, String> parameters = NetworkModule.INSTANCE.provideTempQueryParameters(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(parameters);
    return parameters;
  }

  public static NetworkModule_ProvideTempQueryParametersFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTempQueryParametersFactory(contextProvider);
  }
}
