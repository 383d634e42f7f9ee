/*
 * Holds one lambda that draws the Material tab row's default divider, with no custom color or
 * thickness.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLorviBexTabRowKt {
    internal val lambda_1: @Composable () -> Unit = {
        TabRowDefaults.Divider()
    }
}
