package com.lorvibex.presentation.home.storefeature.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.home.genrefeature.common.section.FeatureHeader

@Composable
fun StoreFeatureHeader(
  modifier: Modifier = Modifier,
  padding: Dp,
  title: String,
  onHeaderClicked: () -> Unit,
) {
  // Fixes the title and "more" colours for store features. Padding and click handling come from the
  // caller.
  FeatureHeader(
    modifier = modifier,
    horizontalPadding = padding,
    title = title,
    textColor = SemanticColor.labelPrimary,
    iconTint = SemanticColor.primary,
    onAllowClicked = onHeaderClicked,
  )
}
