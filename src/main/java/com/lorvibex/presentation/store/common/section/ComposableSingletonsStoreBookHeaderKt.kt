/*
 * Keeps composable lambdas as single instances created once with this object. The third one
 * renders a StoreBookHeader with fixed sample values and passes the first two in as its icon and
 * title slots.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.component.StoreIcon
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

internal object `ComposableSingletons$StoreBookHeaderKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        StoreIcon()
    }

    /**
     * StoreBookHeader supplies the modifier, so it decides where the title sits. The text is cut
     * off after two lines.
     */
    internal val `lambda-2`: @Composable (Modifier) -> Unit = {
        Text(
            text = "僕のヒーローアカデミア",
            modifier = it,
            maxLines = 2,
            style = LorviBexTypography.titleMangaDetail
        )
    }

    /**
     * All three flags are true, so the header draws with its star, message and favourite options
     * turned on.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        StoreBookHeader(
            thumbnailUrl = "",
            authorName = "堀越耕平",
            publisherName = "集英社",
            labelName = "ジャンプコミックス",
            starEnable = true,
            onMessage = true,
            onFavorite = true,
            icon = `lambda-1`,
            title = `lambda-2`
        )
    }
}
