/*
 * Interface that the activity's Hilt base casts its component to for one-time injection.
 */
package com.lorvibex.presentation.store.bookshelf.add;

public interface AddToBookshelfActivity_GeneratedInjector {
  void injectAddToBookshelfActivity(AddToBookshelfActivity addToBookshelfActivity);
}
