/*
 * Builds the store screen's top bar, with a back arrow on the left, search and bookshelf buttons
 * on the right, and a divider underneath. Each control only forwards its click to the matching
 * lambda, so the caller decides what navigation or action follows. The preview shows it in the app
 * theme with empty callbacks.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.BackArrow
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.freemium.detail.detail.component.BookshelfButton
import com.lorvibex.presentation.freemium.detail.detail.component.SearchButton

@Composable
fun StoreTopBar(
    modifier: Modifier = Modifier,
    onNavigationIconClicked: () -> Unit,
    onBookshelfButtonClicked: () -> Unit,
    onSearchButtonClicked: () -> Unit,
) {
    // The Column stacks the flat bar above the Divider, and the given modifier is applied to the
    // TopAppBar rather than to the Column.
    Column {
        TopAppBar(
            modifier = modifier,
            title = {},
            navigationIcon = { BackArrow(onNavigationIconClicked = onNavigationIconClicked) },
            actions = {
                SearchButton(onSearchButtonClicked = onSearchButtonClicked)
                BookshelfButton(onClicked = onBookshelfButtonClicked)
            },
            backgroundColor = SemanticColor.surface,
            elevation = 0.dp,
        )
        Divider()
    }
}

@Preview
@Composable
fun StoreTopBarPreview() {
    LorviBexTheme {
        StoreTopBar(
            onNavigationIconClicked = {},
            onBookshelfButtonClicked = {},
            onSearchButtonClicked = {},
        )
    }
}
