/*
 * Dagger Provider that makes a new DeleteBookListFileHelperImpl on every get call, passing it the
 * Context its provider yields at that call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class DeleteBookListFileHelperImpl_Factory implements Provider<DeleteBookListFileHelperImpl> {
  private final Provider<Context> contextProvider;

  public DeleteBookListFileHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteBookListFileHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts the javax.inject provider with Providers.asDaggerProvider; the overload below accepts a
   * dagger.internal.Provider and stores it unchanged.
   */
  public static DeleteBookListFileHelperImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DeleteBookListFileHelperImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DeleteBookListFileHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new DeleteBookListFileHelperImpl_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already have a Context.
   */
  public static DeleteBookListFileHelperImpl newInstance(Context context) {
    return new DeleteBookListFileHelperImpl(context);
  }
}
