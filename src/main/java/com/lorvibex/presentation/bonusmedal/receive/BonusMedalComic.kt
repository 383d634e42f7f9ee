/*
 * Holds the display text, image and detail key for one bonus-medal comic.
 */
package com.lorvibex.presentation.bonusmedal.receive

data class BonusMedalComic(
    val title: String,
    val imageUrl: String,
    val announcement: String?,
    val deadLine: String?,
    val key: String,
    val hasUsedFreeMedal: Boolean, // 無料メダルを使ったかどうか
)
