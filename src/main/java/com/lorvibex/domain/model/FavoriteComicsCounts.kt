/*
 * Pairs a total comic count with a readable comic count, immutably.
 */
package com.lorvibex.domain.model

data class FavoriteComicsCounts(val totalComicsCount: Int, val readableComicsCount: Int)
