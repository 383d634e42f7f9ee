/*
 * Store home header that delegates to RecommendationComicsHeader, forwarding the modifier with an
 * empty trailing lambda.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.section.RecommendationComicsHeader

@Composable
fun StoreHomeRecommendationHeader(modifier: Modifier = Modifier) {
    RecommendationComicsHeader(modifier = modifier) {}
}
