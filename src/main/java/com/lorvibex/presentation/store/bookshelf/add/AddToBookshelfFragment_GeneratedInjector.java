/*
 * Interface that the fragment's Hilt base casts its component to for one-time injection.
 */
package com.lorvibex.presentation.store.bookshelf.add;

public interface AddToBookshelfFragment_GeneratedInjector {
  void injectAddToBookshelfFragment(AddToBookshelfFragment addToBookshelfFragment);
}
