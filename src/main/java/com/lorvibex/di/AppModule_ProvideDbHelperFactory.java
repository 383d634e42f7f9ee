package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.utils.DBHelper;

/**
 * Each get() fetches the Context and calls AppModule.provideDbHelper again. Whether callers share
 * one DBHelper is decided by that method, not by this factory.
 */
public final class AppModule_ProvideDbHelperFactory implements d_2<DBHelper> {
  private final d_2<Context> contextProvider;

  public AppModule_ProvideDbHelperFactory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideDbHelperFactory create(a_2<Context> contextProvider) {
    return new AppModule_ProvideDbHelperFactory(e_2.a(contextProvider));
  }

  public static DBHelper provideDbHelper(Context context) {
    DBHelper helper = AppModule.provideDbHelper(context);
    K4.a_2.d(helper);
    return helper;
  }

  public static AppModule_ProvideDbHelperFactory create(d_2<Context> contextProvider) {
    return new AppModule_ProvideDbHelperFactory(contextProvider);
  }

  @Override
  public DBHelper get() {
    return provideDbHelper(contextProvider.get());
  }
}
