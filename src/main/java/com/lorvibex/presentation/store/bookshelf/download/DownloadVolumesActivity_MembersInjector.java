/*
 * Sets the broadcastHandler field of DownloadVolumesActivity from a stored provider. Either create
 * overload builds the injector; the javax overload only adapts its argument first. injectMembers
 * takes one handler from the provider and passes it to the static injectBroadcastHandler, which
 * can also be called alone with a handler already in hand.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;

import dagger.MembersInjector;

public final class DownloadVolumesActivity_MembersInjector implements MembersInjector<DownloadVolumesActivity> {
  private final Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider;

  public DownloadVolumesActivity_MembersInjector(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  public static MembersInjector<DownloadVolumesActivity> create(
      Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new DownloadVolumesActivity_MembersInjector(broadcastHandlerProvider);
  }

  /**
   * javax.inject.Provider overload. The argument is adapted with Providers.asDaggerProvider and then used
   * like the other create.
   */
  public static MembersInjector<DownloadVolumesActivity> create(
      javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> broadcastHandlerProvider) {
    return new DownloadVolumesActivity_MembersInjector(Providers.asDaggerProvider(broadcastHandlerProvider));
  }

  @Override
  public void injectMembers(DownloadVolumesActivity instance) {
    // The provider is read again on each injectMembers call; its scope decides whether activities
    // share one handler.
    injectBroadcastHandler(instance, broadcastHandlerProvider.get());
  }

  public static void injectBroadcastHandler(DownloadVolumesActivity instance,
      StoreBookDownloadErrorBroadcastHandler broadcastHandler) {
    // A plain field assignment, so broadcastHandler must stay visible to this package or this
    // class will not compile.
    instance.broadcastHandler = broadcastHandler;
  }
}
