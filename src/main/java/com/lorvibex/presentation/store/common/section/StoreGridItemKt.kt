/*
 * Renders one store book tile: a column fixed at 94dp wide holding the cover from Calligraphy, a
 * 4dp gap, then a title row. StoreGridItem passes isFree and the overflow choice down to Title.
 * Title puts an optional FreeTag before TitleText, and TitleText picks how to truncate from
 * TextOverflowType.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.MiddleEllipsisText
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.component.FreeTag

/**
 * [StoreGridItem]はストア画面などで使われる単一の書籍を表すUIコンポーネントです。
 *
 * @param modifier Composeのレイアウトにおいて必要な修飾子を提供します。
 * @param title 書籍のタイトルを表示します。
 * @param imageUrl 表示する書籍画像のURLを設定します。
 * @param isFree trueの場合、無料であることが表示されます。
 * @param textOverFlowType タイトルが収まらない場合の省略方法を指定します。
 * @param onItemClicked 書籍アイテムがクリックされたときに呼び出される関数を設定します。
 */
@Composable
fun StoreGridItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
    isFree: Boolean = false,
    textOverFlowType: TextOverflowType,
    onItemClicked: () -> Unit,
) {
    // The caller's modifier comes first, then the fixed width and the click handler, so taps
    // anywhere on the cover or title call onItemClicked.
    Column(
        modifier = modifier
            .width(94.dp)
            .clickable(onClick = onItemClicked)
    ) {
        // aspectRatio is width over height, so in the 94dp column the cover is about 94 / 0.707483
        // ≈ 132.9dp tall.
        Calligraphy(
            Modifier.aspectRatio(0.707483f),
            imageUrl = imageUrl,
            null
        )
        Spacer(modifier = Modifier.height(4.dp))
        Title(
            isFree = isFree,
            title = title,
            textOverflowType = textOverFlowType
        )
    }
}

/**
 * Design-time preview only; it exercises the free tag and the end-ellipsis path.
 */
@Preview
@Composable
private fun StoreGridItemPreview() {
    StoreGridItem(
        title = "範馬刃牙",
        imageUrl = "",
        isFree = true,
        textOverFlowType = TextOverflowType.ELLIPSIS,
        onItemClicked = {},
    )
}

@Composable
private fun Title(
    isFree: Boolean,
    title: String,
    textOverflowType: TextOverflowType,
) {
    // spacedBy adds the 2dp gap only between children, so the gap appears only when FreeTag is
    // shown before the text.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isFree) {
            FreeTag()
        }
        TitleText(
            title = title,
            textOverflowType = textOverflowType,
        )
    }
}

@Composable
private fun TitleText(
    title: String,
    textOverflowType: TextOverflowType,
) {
    // ELLIPSIS cuts the end of a one-line title with the standard Text, while MIDDLE hands it to
    // MiddleEllipsisText at full row width; both use the bookTitle style and one line.
    when (textOverflowType) {
        TextOverflowType.ELLIPSIS -> Text(
            text = title,
            style = LorviBexTypography.bookTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        TextOverflowType.MIDDLE -> MiddleEllipsisText(
            title,
            modifier = Modifier.fillMaxWidth(),
            style = LorviBexTypography.bookTitle,
            maxLines = 1
        )
    }
}
