/*
 * Declares the method a generated component calls to inject StoreBookshelfTopFragment.
 */
package com.lorvibex.presentation.store.bookshelf.top;

public interface StoreBookshelfTopFragment_GeneratedInjector {
  void injectStoreBookshelfTopFragment(StoreBookshelfTopFragment storeBookshelfTopFragment);
}
