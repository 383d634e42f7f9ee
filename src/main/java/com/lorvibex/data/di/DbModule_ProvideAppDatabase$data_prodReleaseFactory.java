/*
 * Dagger factory that yields AppDatabase by passing a Context to DbModule. get() resolves the
 * Context from its provider and calls the static helper, which rejects a null result. This class
 * keeps no database between calls, so every get() goes to DbModule again.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.data.db.room.AppDatabase;

public final class DbModule_ProvideAppDatabase$data_prodReleaseFactory implements Provider {
  /**
   * The only state, set once in the constructor.
   */
  private final Provider<Context> contextProvider;

  public DbModule_ProvideAppDatabase$data_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Context is fetched on each get(), so the one passed to DbModule is whatever the provider
    // returns then.
    return provideAppDatabase$data_prodRelease(contextProvider.get());
  }

  /**
   * This overload passes its argument through Providers.asDaggerProvider. The overload below stores the provider as
   * given.
   */
  public static DbModule_ProvideAppDatabase$data_prodReleaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DbModule_ProvideAppDatabase$data_prodReleaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DbModule_ProvideAppDatabase$data_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DbModule_ProvideAppDatabase$data_prodReleaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase$data_prodRelease(Context context) {
    // Goes through the module's shared INSTANCE object, so the factory itself needs no DbModule
    // instance.
    AppDatabase database = DbModule.INSTANCE.provideAppDatabase$data_prodRelease(context);
    // Throws rather than returning null if the module yields no database.
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
