/*
 * Builds three fixed preview layouts for a bonus medal list, plus a top app bar whose back action
 * does nothing. The row lambdas run in a LazyItemScope. The three PaddingValues lambdas pass them
 * to item() inside a full-size LazyColumn padded by the given insets. Each lambda is a val in an
 * object, so one instance is created once and reused.
 */
package com.lorvibex.presentation.bonusmedal.receive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCellPreview
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeaderEnablePreview
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeaderPreview
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeaderReceivedPreview
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalLastReadCellPreview
import com.lorvibex.presentation.bonusmedal.receive.section.HasReceivedBonusMedalCellPreview
import com.lorvibex.presentation.bonusmedal.receive.section.HasUsedFreeMedalCellPreview
import com.lorvibex.presentation.bonusmedal.receive.section.NotReceivedBonusMedalCellPreview
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar

// Shared composable lambdas used by the bonus medal screen previews.
object `ComposableSingletons$BonusMedalScreenKt` {

    /**
     * The navigation click handler is empty, so tapping the icon has no effect.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LorviBexTopAppBar(titleResId = R.string.bonus_medal_screen_title, onNavigationIconClicked = {})
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        BonusMedalHeaderPreview()
    }

    /**
     * The divider starts 92dp in instead of spanning the full width, and the other row groups
     * repeat this inset.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        BonusMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
    }

    internal val lambda_4: @Composable (PaddingValues) -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(it)) {
            item(content = lambda_2)
            // Each repeat adds lambda_3 as its own item, so the list holds four lazy items: one
            // header and three cells.
            repeat(3) {
                item(content = lambda_3)
            }
        }
    }

    /**
     * The header, three status cells and their dividers all sit in one lazy item, so they are
     * composed together as one block.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        BonusMedalHeaderReceivedPreview()
        HasReceivedBonusMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
        NotReceivedBonusMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
        HasUsedFreeMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
    }

    internal val lambda_6: @Composable (PaddingValues) -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(it)) {
            item(content = lambda_5)
        }
    }

    /**
     * Unlike the other dividers, the one after the last-read cell has no inset and spans the full
     * width.
     */
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        BonusMedalHeaderEnablePreview()
        BonusMedalLastReadCellPreview()
        Divider()
        HasUsedFreeMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
        BonusMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
        BonusMedalCellPreview()
        Divider(modifier = Modifier.padding(start = 92.dp))
    }

    internal val lambda_8: @Composable (PaddingValues) -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(it)) {
            item(content = lambda_7)
        }
    }
}
