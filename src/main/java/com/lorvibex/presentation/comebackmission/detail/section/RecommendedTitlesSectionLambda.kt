/*
 * Previews RecommendedTitlesSection in the IDE with the same three sample MEDAL titles. Its
 * trailing lambda takes two parameters and does nothing, so the preview has no click behavior.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.collections.immutable.persistentListOf

/**
 * This is a private, parameterless preview, so nothing but preview tooling invokes it.
 */
@Preview
@Composable
private fun RecommendedTitlesSectionLambda() {
    // Each entry has a distinct key, key1 to key3, and the first entry has the longest title.
    RecommendedTitlesSection(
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
