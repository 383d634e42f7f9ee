/*
 * Holds one slot lambda that receives a title string but does not use it and renders only NewIcon.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$TitleWithNewIconKt` {
  internal val `lambda-1`: @Composable (title: String) -> Unit = {
    NewIcon()
  }
}
