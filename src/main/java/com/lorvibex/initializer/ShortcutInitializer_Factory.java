package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.domain.repository.FreemiumReadComicsRepository;

/**
 * Each get() resolves the context and the read-comics repository, then builds a new initializer.
 */
public final class ShortcutInitializer_Factory implements d_2<ShortcutInitializer> {
  private final d_2<Context> contextProvider;

  private final d_2<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider;

  public ShortcutInitializer_Factory(d_2<Context> contextProvider,
      d_2<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.freemiumReadComicsRepositoryProvider = freemiumReadComicsRepositoryProvider;
  }

  @Override
  public ShortcutInitializer get() {
    // The context comes first and the repository second; the types differ, so swapping them fails
    // to compile.
    return newInstance(contextProvider.get(), freemiumReadComicsRepositoryProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static ShortcutInitializer_Factory create(a_2<Context> contextProvider,
      a_2<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    return new ShortcutInitializer_Factory(e_2.a(contextProvider), e_2.a(freemiumReadComicsRepositoryProvider));
  }

  /**
   * Providers are stored unchanged, and nulls are not rejected until get().
   */
  public static ShortcutInitializer_Factory create(d_2<Context> contextProvider,
      d_2<FreemiumReadComicsRepository> freemiumReadComicsRepositoryProvider) {
    return new ShortcutInitializer_Factory(contextProvider, freemiumReadComicsRepositoryProvider);
  }

  public static ShortcutInitializer newInstance(Context context,
      FreemiumReadComicsRepository freemiumReadComicsRepository) {
    return new ShortcutInitializer(context, freemiumReadComicsRepository);
  }
}
