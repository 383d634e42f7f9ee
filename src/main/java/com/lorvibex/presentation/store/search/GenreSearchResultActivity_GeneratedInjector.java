/*
 * Declares the one method through which an activity component fills in a
 * GenreSearchResultActivity's dependencies.
 */
package com.lorvibex.presentation.store.search;

public interface GenreSearchResultActivity_GeneratedInjector {
  void injectGenreSearchResultActivity(GenreSearchResultActivity genreSearchResultActivity);
}
