/*
 * Holds one composable lambda that draws the ic_close drawable through Icon with a null content
 * description and no tint argument.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$DialogCloseButtonKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = null,
    )
  }
}
