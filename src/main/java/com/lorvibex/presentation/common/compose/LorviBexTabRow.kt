/*
 * Thin wrappers over the Material TabRow and Tab that forward every argument and keep the
 * library's default colours and indicator.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's tab row: the Material TabRow, with the default divider below the tabs.
 */
@Composable
fun LorviBexTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
    },
    divider: @Composable () -> Unit = ComposableSingletonsLorviBexTabRowKt.lambda_1,
    tabs: @Composable () -> Unit,
) {
    // The default indicator reads tabPositions[selectedTabIndex], so the index must lie from 0 up
    // to one less than the tab count; index 3 with three tabs throws IndexOutOfBoundsException.
    // contentColor defaults to the on-colour matching backgroundColor, or to the current content
    // colour if backgroundColor is not a theme colour.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        indicator = indicator,
        divider = divider,
        tabs = tabs,
    )
}

/**
 * One tab of LorviBexTabRow: the Material Tab.
 */
@Composable
fun LorviBexTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) {
    // unselectedContentColor defaults to the selected colour at ContentAlpha.medium, so passing
    // only selectedContentColor dims the unselected tabs in the same hue.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = icon,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    )
}
