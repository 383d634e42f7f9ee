/*
 * Fills in a ComicsActivity's download-error broadcast handler from a provider.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ComicsActivity_MembersInjector implements MembersInjector<ComicsActivity> {
  /**
   * Read once for each injectMembers call, so the activity gets whatever instance the binding
   * yields at that moment.
   */
  private final Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider;

  public ComicsActivity_MembersInjector(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  public static MembersInjector<ComicsActivity> create(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new ComicsActivity_MembersInjector(broadcastHandlerProvider);
  }

  // Accepts a javax.inject.Provider and adapts it to a Dagger provider.
  public static MembersInjector<ComicsActivity> create(
      javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new ComicsActivity_MembersInjector(Providers.asDaggerProvider(broadcastHandlerProvider));
  }

  @Override
  public void injectMembers(ComicsActivity instance) {
    // Delegates to the static setter, so the instance path and direct static calls assign the
    // field the same way.
    injectBroadcastHandler(instance, broadcastHandlerProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must stay non-private and visible in
   * this package; a null handler is stored as is.
   */
  public static void injectBroadcastHandler(ComicsActivity instance,
      StoreBookDownloadErrorBroadcastHandler broadcastHandler) {
    instance.broadcastHandler = broadcastHandler;
  }
}
