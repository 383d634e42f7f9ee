package com.lorvibex.presentation.home.storefeature.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.home.genrefeature.common.section.FeatureHeader

@Composable
fun StoreFeatureHeader(
  modifier: Modifier = Modifier,
  headerHeight: Dp,
  title: String,
  onHeaderClicked: () -> Unit,
) {
  // Fixes the title and "more" colours for store features. Height and click handling come from the
  // caller.
  FeatureHeader(
    modifier = modifier,
    headerHeight = headerHeight,
    title = title,
    titleColor = SemanticColor.labelPrimary,
    moreActionColor = SemanticColor.primary,
    onHeaderClicked = onHeaderClicked,
  )
}
