/*
 * Declares the single method through which a component injects a GenreGeneralFragment.
 */
package com.lorvibex.presentation.home.genrefeature;

public interface GenreGeneralFragment_GeneratedInjector {
    void injectGenreGeneralFragment(GenreGeneralFragment fragment);
}
