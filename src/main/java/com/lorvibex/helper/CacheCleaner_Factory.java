/*
 * Dagger Provider that builds a new CacheCleaner on each get call from the Context its provider
 * returns at that moment.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class CacheCleaner_Factory implements Provider<CacheCleaner> {
  private final Provider<Context> contextProvider;

  public CacheCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheCleaner get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider via Providers.asDaggerProvider; a dagger.internal.Provider
   * argument selects the overload below, which keeps it unwrapped.
   */
  public static CacheCleaner_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CacheCleaner_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CacheCleaner_Factory create(Provider<Context> contextProvider) {
    return new CacheCleaner_Factory(contextProvider);
  }

  public static CacheCleaner newInstance(Context context) {
    return new CacheCleaner(context);
  }
}
