/*
 * Supplies a DBHelper for a Context that contextProvider yields on each get() call. Construction
 * is left to AppModule.provideDbHelper, and checkNotNullFromProvides throws a NullPointerException
 * if that returns null. This factory keeps no DBHelper between calls.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.utils.DBHelper;

public final class AppModule_ProvideDbHelperFactory implements Provider<DBHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDbHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider. The other create overload
   * stores a dagger provider unchanged.
   */
  public static AppModule_ProvideDbHelperFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDbHelperFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DBHelper provideDbHelper(Context context) {
    DBHelper helper = AppModule.provideDbHelper(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  public static AppModule_ProvideDbHelperFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDbHelperFactory(contextProvider);
  }

  @Override
  public DBHelper get() {
    return provideDbHelper(contextProvider.get());
  }
}
