/*
 * Immutable display data for one webtoon comic entry; its revenue model type may be null.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.freemium.RevenueModelType

data class FreemiumViewerWebtoonComicUiModel(
    val key: String,
    val title: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val position: Int,
)
