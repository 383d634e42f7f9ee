/*
 * Holds one slot lambda that receives a title string but does not use it and renders only
 * UpdateIcon.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$TitleWithUpdateIconKt` {
  internal val `lambda-1`: @Composable (title: String) -> Unit = {
    UpdateIcon()
  }
}
