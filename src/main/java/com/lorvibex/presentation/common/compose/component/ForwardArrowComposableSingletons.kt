/*
 * Holds one composable lambda that draws the ic_arrow_list drawable as a Material Icon tinted with
 * the red color resource; the null content description gives the arrow no accessibility label.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$ForwardArrowKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_arrow_list),
      contentDescription = null,
      tint = colorResource(R.color.red),
    )
  }
}
