/*
 * Gives the IDE a preview of RecommendedOriginalTitlesSection. It passes three sample
 * ComebackMissionRecommendedTitle entries, all with RevenueModelType.MEDAL, and a click callback
 * that ignores both of its arguments.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.collections.immutable.persistentListOf

/**
 * Being private and taking no parameters, this preview is only rendered by tooling.
 */
@Preview
@Composable
private fun RecommendedOriginalTitlesSectionLambda() {
    // The first entry's title is longer than the other two, so the preview shows a longer title
    // next to shorter ones. The keys key1 to key3 are all distinct.
    RecommendedOriginalTitlesSection(
        persistentListOf(
            ComebackMissionRecommendedTitle(
                "key1",
                "サンプル作品1 長いタイトルのテスト",
                RevenueModelType.MEDAL,
                "",
                ""
            ),
            ComebackMissionRecommendedTitle(
                "key2",
                "サンプル作品2",
                RevenueModelType.MEDAL,
                "",
                ""
            ),
            ComebackMissionRecommendedTitle(
                "key3",
                "サンプル作品3",
                RevenueModelType.MEDAL,
                "",
                ""
            )
        )
    ) { _, _ -> }
}
