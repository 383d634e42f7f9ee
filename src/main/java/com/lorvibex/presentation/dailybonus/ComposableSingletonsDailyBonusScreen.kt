/*
 * Provides one shared LazyItemScope lambda that draws a separator block for a lazy list: a 24dp
 * gap, a divider and another 24dp gap.
 */
package com.lorvibex.presentation.dailybonus

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDailyBonusScreen {
    @Suppress("TestFunctionName")
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
        Divider(Modifier.widthIn(max = 400.dp).fillMaxWidth().padding(horizontal = 16.dp))
        Spacer(Modifier.height(24.dp))
    }
}
