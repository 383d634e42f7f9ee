package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.Stable

// 最後に読んだ話がメダルで読める漫画の時
@Stable
data class FreemiumViewerLastPageForMedalLastEpisodeUiModel(
    val key: String,
    val title: String,
    val imageUrl: String,
    val summary: String,
    val position: Int,
    val tagText: String,
)
