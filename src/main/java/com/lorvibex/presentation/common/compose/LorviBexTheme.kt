/*
 * Wraps content in a Material theme colored from SemanticColor and padded clear of the system
 * bars, with a default line height and content color that descendants inherit.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.lightColors

@Composable
fun LorviBexTheme(content: @Composable () -> Unit) {
  val color = SemanticColor
  // Shapes are read before this theme applies, so the enclosing theme's shapes carry over.
  MaterialTheme(
    colors = lightColors(primary = color.primary, background = color.surface),
    shapes = MaterialTheme.shapes,
  ) {
    Box(modifier = Modifier.systemBarsPadding()) {
      // Merging keeps the inherited style and changes only the line height: 16sp text gets 24sp
      // lines, centered, with the extra space trimmed above the first line and below the last.
      ProvideTextStyle(
        LocalTextStyle.current.merge(
          TextStyle(
            lineHeight = 1.5.em,
            lineHeightStyle = LineHeightStyle(
              alignment = LineHeightStyle.Alignment.Center,
              trim = LineHeightStyle.Trim.Both,
            ),
          ),
        ),
      ) {
        // This is read inside the new theme, so it resolves to the onBackground of the lightColors
        // built above.
        CompositionLocalProvider(
          LocalContentColor provides MaterialTheme.colors.onBackground,
        ) {
          content()
        }
      }
    }
  }
}
