/*
 * Generic wrapper that pairs a list of favorites with total and readable counts.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumFavoriteComics<T>(
    val totalComicsCount: Int,
    val readableComicsCount: Int,
    val favoriteComics: List<T>,
)
