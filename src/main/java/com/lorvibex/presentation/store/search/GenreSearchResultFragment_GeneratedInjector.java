/*
 * Declares the one method through which a fragment component injects a GenreSearchResultFragment.
 */
package com.lorvibex.presentation.store.search;

public interface GenreSearchResultFragment_GeneratedInjector {
  void injectGenreSearchResultFragment(GenreSearchResultFragment genreSearchResultFragment);
}
