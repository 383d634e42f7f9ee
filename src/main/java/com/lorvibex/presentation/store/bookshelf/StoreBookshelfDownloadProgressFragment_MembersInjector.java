/*
 * Puts a DownloadMultipleStoreBooksServiceBinder into the binder field of
 * StoreBookshelfDownloadProgressFragment. injectMembers asks the held provider for a binder on
 * each run and writes it through injectBinder. Callers that already hold a binder can call
 * injectBinder directly.
 */
package com.lorvibex.presentation.store.bookshelf;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksServiceBinder;

import dagger.MembersInjector;

public final class StoreBookshelfDownloadProgressFragment_MembersInjector implements MembersInjector<StoreBookshelfDownloadProgressFragment> {
  private final Provider<DownloadMultipleStoreBooksServiceBinder> binderProvider;

  public StoreBookshelfDownloadProgressFragment_MembersInjector(
      Provider<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public void injectMembers(StoreBookshelfDownloadProgressFragment instance) {
    // A value is fetched on every call, so injecting two fragments asks the provider twice.
    // Whether both get the same binder depends on the provider's scope.
    injectBinder(instance, binderProvider.get());
  }

  /**
   * javax.inject.Provider providers pass through Providers.asDaggerProvider first; the Provider overload keeps its argument unchanged.
   */
  public static MembersInjector<StoreBookshelfDownloadProgressFragment> create(
      javax.inject.Provider<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    return new StoreBookshelfDownloadProgressFragment_MembersInjector(Providers.asDaggerProvider(binderProvider));
  }

  public static MembersInjector<StoreBookshelfDownloadProgressFragment> create(
      Provider<DownloadMultipleStoreBooksServiceBinder> binderProvider) {
    return new StoreBookshelfDownloadProgressFragment_MembersInjector(binderProvider);
  }

  /**
   * Plain field write with no null check: a null binder is stored as is. The field must be visible
   * from this package.
   */
  public static void injectBinder(StoreBookshelfDownloadProgressFragment instance,
      DownloadMultipleStoreBooksServiceBinder binder) {
    instance.binder = binder;
  }
}
