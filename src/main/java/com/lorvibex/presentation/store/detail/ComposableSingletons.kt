/*
 * Holds ready-made composable lambdas for the store detail screen: a not-found message, two
 * divider styles for lazy list items, and a lambda that fills a StoreContentDetailUiState with
 * fixed values and renders StoreContentDetailScreen. Each lambda is a val on a Kotlin object, so
 * it is built once and callers always receive the same instance.
 */
package com.lorvibex.presentation.store.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.CampaignInfo
import java.util.Date
import kotlinx.collections.immutable.toImmutableList

/**
 * The vals are initialized when the object is first accessed, and the same lambda references are
 * then reused for every later use.
 */
object ComposableSingletons {
    /**
     * This lambda has no receiver, so it fits any plain composable slot, and it sets no modifier,
     * so the caller decides where it sits.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_result_not_found),
            color = SemanticColor.Toolbar.disabledText,
            style = LorviBexTypography.bodyRegular,
        )
    }

    /**
     * The chained paddings add up to a 16dp inset on the left and right and 12dp above. Thickness
     * and color stay at the Divider defaults.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp),
        )
    }

    /**
     * With no horizontal padding this divider spans the full width, and it takes 12 + 8 + 8 = 28dp
     * of height as a thick section break.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
            color = SemanticColor.backgroundVariant,
            thickness = 8.dp,
        )
    }

    /**
     * The state and the three four-title lists are rebuilt on every recomposition, and the
     * campaign Date() takes the current time each time. Only the event lambda is remembered, so
     * its identity stays the same across recompositions.
     */
    internal val lambda4: @Composable () -> Unit = {
        val campaignInfo = CampaignInfo("", "12月31日まで", Date(), false)
        val heroes =
            listOf(
                BookTitle(title = "僕のヒーローアカデミア 1"),
                BookTitle(title = "僕のヒーローアカデミア 2"),
                BookTitle(title = "僕のヒーローアカデミア 3"),
                BookTitle(title = "僕のヒーローアカデミア 4"),
            ).toImmutableList()
        val winpieces =
            listOf(
                BookTitle(title = "ワンピース 1"),
                BookTitle(title = "ワンピース 2"),
                BookTitle(title = "ワンピース 3"),
                BookTitle(title = "ワンピース 4"),
            ).toImmutableList()
        val narutos =
            listOf(
                BookTitle(title = "ナルト 1"),
                BookTitle(title = "ナルト 2"),
                BookTitle(title = "ナルト 3"),
                BookTitle(title = "ナルト 4"),
            ).toImmutableList()
        val uiState =
            StoreContentDetailUiState(
                storeBookId = "",
                coverUrl = "",
                title = "僕のヒーローアカデミア",
                authorName = "堀越耕平",
                publisherName = "集英社",
                magazineName = "ジャンプコミックス",
                distributedPriceYen = 500,
                distributedPriceYenIncludeTax = 450,
                description =
                    """
                    |自身の不甲斐なさを悔いるミリモスは、クェルチャ三世の仇を取るため戦場から姿を消したカクタスを追い詰める。
                    |「命で償え！」
                    |ミリモスの無慈悲なまでの力がカクタスを強襲する。
                    |
                    |そして、次なる舞台は神聖騎士国――。
                    |まさかの騎士王からの呼び出しに緊張MAXなミリモスは、とっさに波乱を巻き起こす!!
                    |
                    |降りかかる火の粉を払うと領土が増える！異世界成り上がりファンタジー第11巻！
                    """.trimMargin(),
                isPurchasable = true,
                isEnableToBuyIndie = true,
                isEnableToBuyBulk = true,
                showI18nTag = true,
                isEnableToReadTrial = true,
                campaignInfo = campaignInfo,
                seriesBookTitles = heroes,
                authorBookTitles = winpieces,
                recommendedBookTitles = narutos,
                coinCount = 100,
                pointCount = 200,
            )
        // Events are ignored in this sample screen.
        StoreContentDetailScreen(uiState, remember { { _: StoreContentDetailEvent -> } })
    }
}
