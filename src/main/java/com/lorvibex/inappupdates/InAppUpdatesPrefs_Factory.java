/*
 * Provider that builds an InAppUpdatesPrefs from an application Context. It pulls the Context from
 * its stored provider on each get() and passes it to newInstance, so every call constructs a new
 * prefs object.
 */
package com.lorvibex.inappupdates;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class InAppUpdatesPrefs_Factory implements Provider<InAppUpdatesPrefs> {
  private final Provider<Context> appContextProvider;

  public InAppUpdatesPrefs_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InAppUpdatesPrefs get() {
    return newInstance(appContextProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static InAppUpdatesPrefs_Factory create(javax.inject.Provider<Context> appContextProvider) {
    return new InAppUpdatesPrefs_Factory(Providers.asDaggerProvider(appContextProvider));
  }

  /**
   * Used when the caller already holds the internal provider type, so no wrapping is needed.
   */
  public static InAppUpdatesPrefs_Factory create(Provider<Context> appContextProvider) {
    return new InAppUpdatesPrefs_Factory(appContextProvider);
  }

  public static InAppUpdatesPrefs newInstance(Context appContext) {
    return new InAppUpdatesPrefs(appContext);
  }
}
