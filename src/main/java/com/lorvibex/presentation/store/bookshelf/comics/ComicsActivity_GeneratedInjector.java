/*
 * Declares the one hook a Hilt component implements to fill a ComicsActivity's fields.
 */
package com.lorvibex.presentation.store.bookshelf.comics;

public interface ComicsActivity_GeneratedInjector {
  void injectComicsActivity(ComicsActivity comicsActivity);
}
