/*
 * Interface that the fragment's Hilt base casts its component to, then calls once to inject the
 * fragment.
 */
package com.lorvibex.presentation.store.bookshelf;

public interface StoreBookshelfDownloadProgressFragment_GeneratedInjector {
  void injectStoreBookshelfDownloadProgressFragment(StoreBookshelfDownloadProgressFragment storeBookshelfDownloadProgressFragment);
}
