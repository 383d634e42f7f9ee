/*
 * Builds NetworkStatusChecker objects for Dagger, pulling a Context from the supplied provider
 * each time one is requested.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class NetworkStatusChecker_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public NetworkStatusChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Accepts a javax.inject provider and adapts it to Dagger's internal Provider type, so both
   * overloads produce the same kind of factory.
   */
  public static NetworkStatusChecker_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkStatusChecker_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkStatusChecker_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusChecker_Factory(contextProvider);
  }

  public static NetworkStatusChecker newInstance(Context context) {
    return new NetworkStatusChecker(context);
  }

  @Override
  public NetworkStatusChecker get() {
    // Each call queries the context provider again and returns a new checker.
    return newInstance(contextProvider.get());
  }
}
