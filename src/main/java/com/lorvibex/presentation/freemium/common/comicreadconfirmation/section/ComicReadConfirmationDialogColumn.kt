/*
 * Lays out the content of a comic read confirmation dialog in a Column whose height is capped by
 * the dialog_max_height dimension, with 24dp padding on each side. On API 35 (VANILLA_ICE_CREAM)
 * and newer it also passes navPaddingModifier through ifTrue to add bottom padding.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.utils.ifTrue

/**
 * Bottom inset in dp used by navPaddingModifier.
 */
private const val NAV_PADDING = 88f

@Composable
fun ComicReadConfirmationDialogColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .heightIn(max = dimensionResource(id = R.dimen.dialog_max_height))
            .padding(horizontal = 24.dp)
            .ifTrue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                Modifier.navPaddingModifier()
            },
        content = content,
    )
}

/**
 * APIレベル35以上の端末はナビゲーション領域に被っているためコンテンツが被ってしまう。
 * そのため下部にパディングを追加する
 */
private fun Modifier.navPaddingModifier() = padding(bottom = NAV_PADDING.dp)
