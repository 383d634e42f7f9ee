package com.lorvibex.presentation.store.bookshelf;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksServiceBinder;

import cd.a_2;

import zb.b_2;

/**
 * Assigns the binder field on a fragment that already exists; it does not create the fragment.
 */
public final class StoreBookshelfDownloadProgressFragment_MembersInjector implements b_2<StoreBookshelfDownloadProgressFragment> {
  private final d_2<DownloadMultipleStoreBooksServiceBinder> binderProvider;

  public StoreBookshelfDownloadProgressFragment_MembersInjector(
      d_2<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public void injectMembers(StoreBookshelfDownloadProgressFragment instance) {
    // Reads the provider on every call, so injecting twice assigns the field twice.
    injectBinder(instance, binderProvider.get());
  }

  /**
   * a_2 providers pass through e_2.a first; the d_2 overload keeps its argument unchanged.
   */
  public static b_2<StoreBookshelfDownloadProgressFragment> create(
      a_2<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    return new StoreBookshelfDownloadProgressFragment_MembersInjector(e_2.a(binderProvider));
  }

  public static b_2<StoreBookshelfDownloadProgressFragment> create(
      d_2<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    return new StoreBookshelfDownloadProgressFragment_MembersInjector(binderProvider);
  }

  public static void injectBinder(StoreBookshelfDownloadProgressFragment instance,
      DownloadMultipleStoreBooksServiceBinder binder) {
    // Writes the field directly, so binder must not be private.
    instance.binder = binder;
  }
}
