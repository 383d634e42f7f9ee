/*
 * Declares the hook a Hilt component implements to fill a ComicsFragment's fields.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

public interface ComicsFragment_GeneratedInjector {
  void injectComicsFragment(ComicsFragment comicsFragment);
}
