/*
 * Draws five shortcut buttons side by side in one rounded, shadowed bar and reports the tapped
 * ShortcutType through onButtonClicked. It keeps no state of its own, so the caller decides what a
 * tap does. The preview renders the bar with a callback that ignores taps.
 */
package com.lorvibex.presentation.home.shortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.home.shortcut.section.ShortcutButton

/**
 * ショートカットセクションを表示するコンポーザブル
 * 複数のショートカットボタンを横に並べる
 */
@Composable
fun ShortcutSection(
    modifier: Modifier = Modifier,
    onButtonClicked: (ShortcutType) -> Unit,
) {
    // The caller's modifier comes before fillMaxWidth, so padding passed in stays outside the
    // shadow and background. The shadow and the background use the same 10dp shape, so the
    // shadow's outline matches the rounded fill. Each button has weight 1f and therefore gets an
    // equal fifth of the width. The buttons appear in the order POPULAR, STORE_FREE, ORIGINAL,
    // FREE, RANKING.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(10.dp),
            )
            .background(
                color = SemanticColor.Home.shortcutBackground,
                shape = RoundedCornerShape(10.dp),
            ),
    ) {
        // 広告人気のショートカットボタン
        ShortcutButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.home_shortcut_section_popular_label),
            onClicked = { onButtonClicked(ShortcutType.POPULAR) },
        )
        
        // ストア無料のショートカットボタン
        ShortcutButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.home_shortcut_section_store_free_label),
            onClicked = { onButtonClicked(ShortcutType.STORE_FREE) },
        )
        
        // オリジナルのショートカットボタン
        ShortcutButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.home_shortcut_section_original_label),
            onClicked = { onButtonClicked(ShortcutType.ORIGINAL) },
        )
        
        // 最後まで無料のショートカットボタン
        ShortcutButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.home_shortcut_section_free_label),
            onClicked = { onButtonClicked(ShortcutType.FREE) },
        )
        
        // ランキングのショートカットボタン
        ShortcutButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.home_shortcut_section_ranking_label),
            onClicked = { onButtonClicked(ShortcutType.RANKING) },
        )
    }
}

/**
 * ショートカットセクションのプレビュー用コンポーザブル
 * Android Studioでのプレビュー表示に使用
 */
@Preview(showBackground = false)
@Composable
private fun ShortcutSectionPreview() {
    // The section is wrapped in the app theme so that it renders the way it looks inside the app.
    LorviBexTheme {
        // The empty callback makes taps in the preview do nothing.
        ShortcutSection(
            onButtonClicked = { }
        )
    }
}
