/*
 * Dagger factory that creates ResourceResolverImpl objects from a Context supplied through a
 * provider.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ResourceResolverImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public ResourceResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * javax.inject overload: wraps the provider for Dagger, then builds the same factory as the
   * direct overload.
   */
  public static ResourceResolverImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ResourceResolverImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ResourceResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceResolverImpl_Factory(contextProvider);
  }

  public static ResourceResolverImpl newInstance(Context context) {
    return new ResourceResolverImpl(context);
  }

  @Override
  public ResourceResolverImpl get() {
    // Queries the context provider on every call and returns a new resolver each time.
    return newInstance(contextProvider.get());
  }
}
