/*
 * Sets the broadcastHandler field of DownloadByTitleActivity from a stored provider. Either create
 * overload builds the injector; the javax overload only adapts its argument first. injectMembers
 * takes one handler from the provider and passes it to the static injectBroadcastHandler, which
 * can also be called alone with a handler already at hand.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;

import dagger.MembersInjector;

public final class DownloadByTitleActivity_MembersInjector implements MembersInjector<DownloadByTitleActivity> {
  private final Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider;

  public DownloadByTitleActivity_MembersInjector(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  public static MembersInjector<DownloadByTitleActivity> create(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new DownloadByTitleActivity_MembersInjector(broadcastHandlerProvider);
  }

  /**
   * javax.inject.Provider overload. The argument is adapted with Providers.asDaggerProvider and then used
   * like the other create.
   */
  public static MembersInjector<DownloadByTitleActivity> create(
      javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new DownloadByTitleActivity_MembersInjector(Providers.asDaggerProvider(broadcastHandlerProvider));
  }

  @Override
  public void injectMembers(DownloadByTitleActivity instance) {
    // get runs again on every injectMembers call, so whether activities share a handler depends on
    // how the provider is scoped.
    injectBroadcastHandler(instance, broadcastHandlerProvider.get());
  }

  public static void injectBroadcastHandler(DownloadByTitleActivity instance,
      StoreBookDownloadErrorBroadcastHandler broadcastHandler) {
    // Assigns the field directly, so broadcastHandler must stay visible to this package; making it
    // private breaks compilation.
    instance.broadcastHandler = broadcastHandler;
  }
}
