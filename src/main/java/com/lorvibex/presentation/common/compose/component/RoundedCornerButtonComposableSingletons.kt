/*
 * Holds one slot lambda that accepts a Modifier but does not use it and renders MedalEpisodeIcon
 * unmodified.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$RoundedCornerButtonKt` {
  internal val `lambda-1`: @Composable (modifier: Modifier) -> Unit = {
    MedalEpisodeIcon()
  }
}
