/*
 * Provider that builds a RealmDataCleaner from a Context, fetching the Context from its stored
 * provider at each get() and passing it to newInstance.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class RealmDataCleaner_Factory implements Provider<RealmDataCleaner> {
  private final Provider<Context> contextProvider;

  public RealmDataCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmDataCleaner get() {
    // The Context is looked up per call, so each cleaner gets whatever the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RealmDataCleaner_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new RealmDataCleaner_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static RealmDataCleaner_Factory create(Provider<Context> contextProvider) {
    return new RealmDataCleaner_Factory(contextProvider);
  }

  public static RealmDataCleaner newInstance(Context context) {
    return new RealmDataCleaner(context);
  }
}
