package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

/**
 * Reads the context provider on each get(), so each cleaner receives the context returned at that
 * call.
 */
public final class RealmDataCleaner_Factory implements d_2<RealmDataCleaner> {
  private final d_2<Context> contextProvider;

  public RealmDataCleaner_Factory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmDataCleaner get() {
    return newInstance(contextProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RealmDataCleaner_Factory create(a_2<Context> contextProvider) {
    return new RealmDataCleaner_Factory(e_2.a(contextProvider));
  }

  /**
   * Keeps the provider unconverted, with no null check before get().
   */
  public static RealmDataCleaner_Factory create(d_2<Context> contextProvider) {
    return new RealmDataCleaner_Factory(contextProvider);
  }

  public static RealmDataCleaner newInstance(Context context) {
    return new RealmDataCleaner(context);
  }
}
