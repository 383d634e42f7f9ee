/*
 * Builds a sample of the comic description bottom sheet from three lambdas. `lambda-3` lays out a
 * ModalBottomSheetLayout with `lambda-1` as the sheet and `lambda-2` as the content behind it.
 * `lambda-1` fills ComicDetailDescriptionBottomSheetContent with a fixed description whose series
 * is null, so there is no series to click. Its series click handler is a remembered lambda that
 * does nothing. The sheet state starts Expanded and reads its density from LocalDensity, so
 * `lambda-3` must run inside a composition.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import com.lorvibex.R

// Shared composable lambdas for the description bottom sheet with sample content.
@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsFreemiumComicDetailDescriptionBottomSheetContentScreenKt {

    // Sheet content filled with a sample description; series selection is ignored.
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        ComicDetailDescriptionBottomSheetContent(
            item = ComicDetailDescription(
                title = "範馬刃牙",
                series = null,
                author = "高野苺",
                publisher = "双葉社",
                description = """
現役高校生でデビューを果たし、10年間女子中高生から絶大な人気を得続けている高野苺の本格SFストーリー。
少女漫画ファンのみならず幅広い男性・女性漫画読みからも絶賛の声多数!!第一巻は、集英社版1巻に加え、
単行本未収録の読み切り作品が1話掲載される。高校二年生の菜穂に届いた未来からの手紙。そこには未来の自分の後悔がつづられていた。
はたして菜穂は手紙を読み「後悔しない未来」を作ることができるのか？切ない思いが交錯するタイムパラ
ドックスラブストーリー。
                """.trimIndent(),
            ),
            onSeriesNameClicked = remember { { _: FreemiumComicDetailSeries -> } },
        )
    }

    /**
     * Empty content behind the sheet, passed by `lambda-3` as the layout's content, so only the
     * expanded sheet draws anything.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
    }

    // Bottom sheet shown fully expanded around the sample content.
    internal val `lambda-3`: @Composable () -> Unit = {
        ModalBottomSheetLayout(
            sheetContent = `lambda-1`,
            sheetState = ModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                density = LocalDensity.current,
            ),
            sheetContentColor = colorResource(id = R.color.mb_background),
            content = `lambda-2`,
        )
    }
}
