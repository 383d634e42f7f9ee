/*
 * Holds a title's attributes for analytics. The genre name is worked out once, at construction,
 * from the genre ids.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.models.FreeGenre

data class AnalyticsParams(
    val key: String,
    val title: String,
    val revenueModelType: RevenueModelType?,
    val publisher: String,
    val genres: List<Int>,
    val movieCount: Int,
) {
    val genreName: String

    init {
        // Unknown ids are dropped. For example, [MALE, X] yields X's title, while an empty list or
        // one with only MALE and FEMALE gives "".
        genreName = genres
            .mapNotNull { FreeGenre.findById(it) }
            // 男性向け・女性向けはAnalyticsにジャンル名を送信しないため除外する
            .firstOrNull { it != FreeGenre.MALE && it != FreeGenre.FEMALE }
            ?.title ?: ""
    }
}
