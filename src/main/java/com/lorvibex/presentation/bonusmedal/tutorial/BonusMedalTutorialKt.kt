/*
 * Shows a one-time tutorial overlay that darkens the screen except for an oval spotlight near the
 * top end, with a tutorial bubble beneath it. An empty placeholder box is laid out first, and its
 * bounds in root coordinates are stored in state. Once those bounds exist, the canvas and bubble
 * are composed. A tap anywhere or a back press hides the overlay for good.
 */
package com.lorvibex.presentation.bonusmedal.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.bonusmedal.tutorial.section.BonusMedalTutorialBubble
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.utils.ifTrue

@Composable
fun BonusMedalTutorial(visible: Boolean = false) {
  // Starts true and is only ever set to false, so once dismissed the overlay stays hidden for as
  // long as this composition lives.
  var showTutorial by remember { mutableStateOf(true) }
  // Enabled only while the overlay shows, so back presses go to other handlers after dismissal.
  BackHandler(enabled = showTutorial) {
    showTutorial = false
  }
  if (showTutorial) {
    // Bounds of the highlighted target in root coordinates, used to cut out the spotlight
    var targetBoundsInRoot by remember { mutableStateOf<Rect?>(null) }
    Box(
      modifier = Modifier.clickable { showTutorial = false },
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
      ) {
        // Takes all the free width, pushing the placeholder to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Draws nothing; it only marks where the spotlight goes, and its measured bounds feed
        // targetBoundsInRoot.
        Box(
          modifier = Modifier
            .height(48.dp)
            .offset(x = -48.dp)
            .offset(y = 4.dp)
            .ifTrue(visible) { Modifier.offset(x = (-8).dp, y = 4.dp) }
            .onGloballyPositioned { coordinates ->
              targetBoundsInRoot = coordinates.findRootCoordinates()
                .localBoundingBoxOf(coordinates, true)
            }
        )
      }
      // Copied to a local value so the null check can smart-cast the delegated state.
      val bounds = targetBoundsInRoot
      // Null on the first pass; the overlay appears only after layout reports the bounds and
      // triggers recomposition.
      if (bounds != null) {
        Canvas(
          modifier = Modifier.fillMaxSize()
        ) {
          // Root coordinates are used as canvas coordinates, which lines up only while this box
          // sits at the root origin.
          val spotlightPath = Path().apply {
            addOval(bounds.run { Rect(left, top, right, bottom) })
          }
          // The difference clip paints the 80% black everywhere except inside the oval.
          clipPath(spotlightPath, ClipOp.Difference) {
            drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.8f)))
          }
        }
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.End,
        ) {
          // The 52dp top padding equals the placeholder's 48dp height plus its 4dp downward
          // offset, so the bubble starts at the spotlight's lower edge.
          BonusMedalTutorialBubble(
            modifier = Modifier
              .padding(top = 52.dp, end = 58.dp)
              .ifTrue(visible) { Modifier.offset(x = (-8).dp, y = 4.dp) }
          )
        }
      }
    }
  }
}

@Preview
@Composable
private fun PreviewTutorialScreen() {
  LorviBexTheme {
    BonusMedalTutorial()
  }
}
