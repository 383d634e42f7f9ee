/*
 * Adapts DownloadVolumesViewModel_Factory to the DownloadVolumesViewModel.Factory interface that
 * DownloadVolumesFragment receives. Its create(bookId) forwards to the delegate's get(bookId). The
 * static creators wrap a single Impl in InstanceFactory, so the returned provider hands out that
 * same Impl on each get.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DownloadVolumesViewModel_Factory_Impl implements DownloadVolumesViewModel.Factory {
  private final DownloadVolumesViewModel_Factory delegateFactory;

  public DownloadVolumesViewModel_Factory_Impl(DownloadVolumesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadVolumesViewModel create(int bookId) {
    // Keeps no state of its own; each call yields a new view model from the delegate.
    return delegateFactory.get(bookId);
  }

  public static javax.inject.Provider<DownloadVolumesViewModel.Factory> create(
      DownloadVolumesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadVolumesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Provider instead of javax.inject.Provider.
   */
  public static Provider<DownloadVolumesViewModel.Factory> createFactoryProvider(
      DownloadVolumesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadVolumesViewModel_Factory_Impl(delegateFactory));
  }
}
