/*
 * Declares a file-private key naming the genre feature argument.
 */
package com.lorvibex.presentation.home.genrefeature.common

private const val ARG_GENRE_FEATURE = "arg_genre_feature"
