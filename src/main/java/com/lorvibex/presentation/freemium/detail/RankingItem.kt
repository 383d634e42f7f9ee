/*
 * Holds one ranking entry's display data; the no-argument constructor supplies an empty key and
 * image URL with a fixed title.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Stable

@Stable
data class RankingItem(
    val key: String,
    val packageImageUrl: String,
    val title: String,
    val isWebtoon: Boolean,
) {
    constructor() : this(
        key = "",
        packageImageUrl = "",
        title = "範馬刃牙",
        isWebtoon = false,
    )
}
