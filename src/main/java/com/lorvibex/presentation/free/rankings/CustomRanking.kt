/*
 * Pairs a ranking's type identifier with its display name.
 */
package com.lorvibex.presentation.free.rankings

data class CustomRanking(
    val rankingType: String,
    val rankingName: String,
)
