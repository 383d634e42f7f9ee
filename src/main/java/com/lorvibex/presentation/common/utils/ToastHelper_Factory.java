/*
 * Dagger provider that builds a ToastHelper from a Context, not an Activity, taken from its single
 * injected provider on every get() call.
 */
package com.lorvibex.presentation.common.utils;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ToastHelper_Factory implements Provider<ToastHelper> {
  private final Provider<Context> contextProvider;

  public ToastHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Converts the javax.inject.Provider form with Providers.asDaggerProvider, while the other
   * overload stores its argument as is.
   */
  public static ToastHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ToastHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ToastHelper_Factory create(Provider<Context> contextProvider) {
    return new ToastHelper_Factory(contextProvider);
  }

  public static ToastHelper newInstance(Context context) {
    return new ToastHelper(context);
  }

  @Override
  public ToastHelper get() {
    return newInstance(contextProvider.get());
  }
}
