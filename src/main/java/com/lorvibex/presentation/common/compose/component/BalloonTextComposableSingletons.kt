/*
 * Holds three fixed composable lambdas that render BalloonText with sample Japanese labels: one
 * padded balloon, a padded column comparing the default balloon with a shadowed one, and a
 * bordered balloon with explicit colors.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Suppress("ObjectPropertyName", "ktlint")
object `ComposableSingletons$BalloonTextKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    BalloonText(
      Modifier.padding(16.dp),
      "デイリーボーナス獲得！",
    )
  }

  /**
   * Stacks a balloon with default settings above one with a shadowRadius of 4.dp, separated by a
   * 16.dp spacer, so the two can be compared in one layout.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
      BalloonText(
        text = "影なし（デフォルト）",
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Shadow is only cast downwards
      BalloonText(
        text = "影あり（下方向のみ）",
        shadowRadius = 4.dp,
      )
    }
  }

  /**
   * The surface and textPrimary colors are passed by position after the label, so they only land
   * correctly while BalloonText keeps that parameter order; the border width and color are named.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    BalloonText(
      Modifier.padding(16.dp),
      "枠線あり",
      SemanticColor.surface,
      SemanticColor.textPrimary,
      borderWidth = 1.dp,
      borderColor = SemanticColor.border,
    )
  }
}
