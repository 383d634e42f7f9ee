package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.lorvibex.presentation.common.compose.component.BackArrow
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

/**
 * Top bar of the search top: back arrow and a one-line query field; the keyboard's search key
 * calls onSearch.
 */
@Composable
fun FreemiumSearchTopBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onNavigationClick: () -> Unit,
    onSearch: () -> Unit,
) {
    TopAppBar(
        backgroundColor = SemanticColor.surface,
        navigationIcon = { BackArrow(onNavigationIconClicked = onNavigationClick) },
        title = {
            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { FreemiumSearchTopBarContent() },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            )
        },
    )
}
