/*
 * Dagger Provider that builds a new LaunchedMainActivityNameHolderImpl on each get call, giving it
 * the Context that appContextProvider returns at that call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class LaunchedMainActivityNameHolderImpl_Factory implements Provider<LaunchedMainActivityNameHolderImpl> {
  private final Provider<Context> appContextProvider;

  public LaunchedMainActivityNameHolderImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LaunchedMainActivityNameHolderImpl get() {
    return newInstance(appContextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; a dagger.internal.Provider
   * argument picks the overload below and is stored directly.
   */
  public static LaunchedMainActivityNameHolderImpl_Factory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new LaunchedMainActivityNameHolderImpl_Factory(Providers.asDaggerProvider(appContextProvider));
  }

  public static LaunchedMainActivityNameHolderImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new LaunchedMainActivityNameHolderImpl_Factory(appContextProvider);
  }

  /**
   * Builds the holder without a provider, for callers that already have the Context.
   */
  public static LaunchedMainActivityNameHolderImpl newInstance(Context appContext) {
    return new LaunchedMainActivityNameHolderImpl(appContext);
  }
}
