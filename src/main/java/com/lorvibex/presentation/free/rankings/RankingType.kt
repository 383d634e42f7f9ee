/*
 * Distinguishes a custom ranking, which carries its own type and display name, from the single
 * store ranking.
 */
package com.lorvibex.presentation.free.rankings

sealed class RankingType {
    data class CustomRanking(
        val rankingType: String,
        val rankingName: String,
    ) : RankingType()

    object StoreRanking : RankingType()
}
