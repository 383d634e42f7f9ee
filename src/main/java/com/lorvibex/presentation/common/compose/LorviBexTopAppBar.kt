/*
 * Provides the app's top bar in three forms. The resource and String versions turn their title
 * into Text and delegate to the composable-title version, which adds an optional back arrow, tags
 * the bar for tests and sets content colors before handing everything to Material's TopAppBar.
 */
package com.lorvibex.presentation.common.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * Every bar built through the composable-title version carries this tag, so UI tests can find it.
 */
const val TopAppBarTag = "TopAppBar"

@Composable
fun LorviBexTopAppBar(
  modifier: Modifier = Modifier,
  @StringRes titleResId: Int,
  onNavigationIconClicked: (() -> Unit)? = null,
  actions: @Composable RowScope.() -> Unit = {},
) {
  // Unlike the String version, this title has no line limit or ellipsis.
  LorviBexTopAppBar(
    modifier,
    title = {
      Text(stringResource(titleResId))
    },
    onNavigationIconClicked = onNavigationIconClicked,
    actions = actions,
  )
}

@Composable
fun LorviBexTopAppBar(
  modifier: Modifier = Modifier,
  title: String,
  onNavigationIconClicked: (() -> Unit)? = null,
  actions: @Composable RowScope.() -> Unit = {},
) {
  // A title too long for the bar is cut to one line ending in an ellipsis.
  LorviBexTopAppBar(
    modifier,
    title = {
      Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    },
    onNavigationIconClicked = onNavigationIconClicked,
    actions = actions,
  )
}

@Composable
fun LorviBexTopAppBar(
  modifier: Modifier = Modifier,
  elevation: Dp = AppBarDefaults.TopAppBarElevation,
  title: @Composable () -> Unit,
  onNavigationIconClicked: (() -> Unit)? = null,
  actions: @Composable RowScope.() -> Unit = {},
) {
  // A null callback gives a null icon, so the bar shows no navigation slot; otherwise the arrow
  // calls the callback when tapped.
  val navigationIcon: (@Composable () -> Unit)? = onNavigationIconClicked?.let {
    {
      // The arrow takes the theme's onSurface color rather than the surrounding content color.
      CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.onSurface,
      ) {
        IconButton(onClick = it) {
          Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
          )
        }
      }
    }
  }
  TopAppBar(
    modifier = modifier.testTag(TopAppBarTag),
    title = title,
    navigationIcon = navigationIcon,
    actions = {
      CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.onSurface,
        LocalContentAlpha provides ContentAlpha.high,
      ) {
        // Caller-supplied actions run inside this provider, so their icons and text draw in
        // onSurface at full alpha unless they set their own.
        actions()
      }
    },
    backgroundColor = Color.Unspecified,
    elevation = elevation,
  )
}
