/*
 * Reads the GenreFeature stored under the "arg_genre_feature" Bundle key; the result is null when
 * the key is absent or holds another type.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import android.os.Bundle;

import com.lorvibex.presentation.home.genrefeature.GenreFeature;

import java.io.Serializable;

public final class GenreFeatureArgs {
    public static Serializable getGenreFeature(Bundle bundle) {
        return bundle.getSerializable("arg_genre_feature", GenreFeature.class);
    }
}
