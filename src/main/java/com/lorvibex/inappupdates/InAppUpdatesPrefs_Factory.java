package com.lorvibex.inappupdates;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

/**
 * Holds the context provider rather than a context, and reads it again on every get().
 */
public final class InAppUpdatesPrefs_Factory implements d_2<InAppUpdatesPrefs> {
  private final d_2<Context> appContextProvider;

  public InAppUpdatesPrefs_Factory(d_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InAppUpdatesPrefs get() {
    return newInstance(appContextProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static InAppUpdatesPrefs_Factory create(a_2<Context> appContextProvider) {
    return new InAppUpdatesPrefs_Factory(e_2.a(appContextProvider));
  }

  /**
   * Stores the given provider as-is with no null check, so a null only fails at get().
   */
  public static InAppUpdatesPrefs_Factory create(d_2<Context> appContextProvider) {
    return new InAppUpdatesPrefs_Factory(appContextProvider);
  }

  public static InAppUpdatesPrefs newInstance(Context appContext) {
    return new InAppUpdatesPrefs(appContext);
  }
}
