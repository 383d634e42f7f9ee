/*
 * Hook that Hilt_FavoriteFreeBooksFragment reaches by casting its generated component, to inject a
 * FavoriteFreeBooksFragment.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

public interface FavoriteFreeBooksFragment_GeneratedInjector {
    void injectFavoriteFreeBooksFragment(FavoriteFreeBooksFragment favoriteFreeBooksFragment);
}
