/*
 * Delegates entirely to RecommendationComicsHeader, forwarding the caller's modifier and passing
 * an empty trailing lambda, so it adds nothing of its own.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.section.RecommendationComicsHeader

/**
 * 関連書籍の一覧ヘッダ
 */
@Composable
fun StoreContentDetailRecommendationHeader(modifier: Modifier = Modifier) {
    RecommendationComicsHeader(modifier = modifier) {
    }
}
