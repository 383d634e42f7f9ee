/*
 * Draws a one-line label whose text comes from a string resource formatted with the count, shown
 * in the primary semantic colour inside a 1dp outline of the same colour with 2dp rounded corners.
 */
package com.lorvibex.presentation.home.storefeature.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun FreeVolumeCountLabel(
  modifier: Modifier = Modifier,
  count: Int,
) {
  // Border comes before padding, so the outline sits at the outer edge and the 2dp vertical
  // padding falls inside it, while zero horizontal padding lets the text run up to the side lines.
  Text(
    text = stringResource(R.string.store_feature_label_free_title, count),
    modifier = modifier
      .border(
        width = 1.dp,
        color = SemanticColor.primary,
        shape = RoundedCornerShape(2.dp),
      )
      .padding(
        horizontal = 0.dp,
        vertical = 2.dp,
      ),
    color = SemanticColor.primary,
    maxLines = 1,
    style = LorviBexTypography.storeFeatureFreeVolumeLabel
  )
}
