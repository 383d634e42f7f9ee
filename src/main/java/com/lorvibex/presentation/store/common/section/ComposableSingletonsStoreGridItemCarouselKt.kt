/*
 * Holds two identical shared composable lambdas. Each adds a Spacer inside a lazy-list item scope,
 * with its modifier built by g_2.n from Modifier and 16f.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$StoreGridItemCarouselKt` {

    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(g_2.n(Modifier, 16f))
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(g_2.n(Modifier, 16f))
    }
}
