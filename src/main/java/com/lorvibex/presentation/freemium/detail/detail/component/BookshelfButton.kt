/*
 * Draws an icon button showing the bookshelf icon, tinted with the semantic primary color, and
 * calls onClicked on each tap.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun BookshelfButton(
  modifier: Modifier = Modifier,
  onClicked: () -> Unit,
) {
  IconButton(
    onClick = { onClicked() },
    modifier = modifier,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.icon_bookshelf),
      contentDescription = null,
      tint = SemanticColor.primary,
    )
  }
}
