package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import com.lorvibex.data.db.room.AppDatabase;

/**
 * Factory for AppDatabase. It keeps no instance, so each get() resolves a Context and calls
 * DbModule again.
 */
public final class DbModule_ProvideAppDatabase$data_prodReleaseFactory implements d_2 {
  private final d_2<Context> contextProvider;

  public DbModule_ProvideAppDatabase$data_prodReleaseFactory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase$data_prodRelease(contextProvider.get());
  }

  /**
   * This overload passes its argument through e_2.a. The overload below stores the provider as
   * given.
   */
  public static DbModule_ProvideAppDatabase$data_prodReleaseFactory create(
      cd.a_2<Context> contextProvider) {
    return new DbModule_ProvideAppDatabase$data_prodReleaseFactory(e_2.a(contextProvider));
  }

  public static DbModule_ProvideAppDatabase$data_prodReleaseFactory create(
      d_2<Context> contextProvider) {
    return new DbModule_ProvideAppDatabase$data_prodReleaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase$data_prodRelease(Context context) {
    AppDatabase database = DbModule.INSTANCE.provideAppDatabase$data_prodRelease(context);
    K4.a_2.d(database);
    return database;
  }
}
