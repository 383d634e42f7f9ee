/*
 * Provider that builds a ShortcutInitializer from a Context and a FreemiumReadComicsRepository. It
 * keeps a provider for each, resolves both inside get() in constructor order, and forwards them to
 * newInstance. The create overloads accept javax.inject providers, which are wrapped, or internal
 * ones, which are stored unchanged.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.FreemiumReadComicsRepository;

public final class ShortcutInitializer_Factory implements Provider<ShortcutInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider;

  public ShortcutInitializer_Factory(Provider<Context> contextProvider,
      Provider<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.freemiumReadComicsRepositoryProvider = freemiumReadComicsRepositoryProvider;
  }

  @Override
  public ShortcutInitializer get() {
    // The Context comes first and the repository second; each call constructs a separate
    // initializer and caches nothing.
    return newInstance(contextProvider.get(), freemiumReadComicsRepositoryProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static ShortcutInitializer_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    return new ShortcutInitializer_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(freemiumReadComicsRepositoryProvider));
  }

  public static ShortcutInitializer_Factory create(Provider<Context> contextProvider,
      Provider<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    return new ShortcutInitializer_Factory(contextProvider, freemiumReadComicsRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold a Context and repository.
   */
  public static ShortcutInitializer newInstance(Context context,
      FreemiumReadComicsRepository freemiumReadComicsRepository) {
    return new ShortcutInitializer(context, freemiumReadComicsRepository);
  }
}
