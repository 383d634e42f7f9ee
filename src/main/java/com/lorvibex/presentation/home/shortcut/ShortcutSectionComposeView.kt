/*
 * Hosts ShortcutSection inside a classic View so XML layouts can include it. The callback is held
 * in Compose state with neverEqualPolicy, so every assignment counts as a change, even when the
 * same lambda is assigned again.
 */
package com.lorvibex.presentation.home.shortcut

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

/**
 * ショートカットセクションを表示するComposeビューラッパークラス
 * XMLレイアウトからショートカットセクションを使用できるようにするためのビュー
 * Composeで構築されたショートカットセクションを表示し、ボタンのタップイベントを処理する
 */
class ShortcutSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // ショートカットボタンがタップされた際のコールバック
    var onButtonClicked: (ShortcutType) -> Unit by mutableStateOf(
        value = {},
        policy = neverEqualPolicy(),
    )

    /**
     * The wrapper lambda reads onButtonClicked at tap time, so it calls whatever callback was
     * assigned last. The padding goes before the section's own fillMaxWidth, shadow and
     * background, so it acts as an outer margin.
     */
    @Composable
    override fun Content() {
        // ショートカットセクション本体
        ShortcutSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 6.dp),
            onButtonClicked = { onButtonClicked(it) }
        )
    }
}
