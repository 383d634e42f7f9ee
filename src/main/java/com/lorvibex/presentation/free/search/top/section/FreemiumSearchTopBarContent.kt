/*
 * Renders the search bar's placeholder text, with the string taken from resources and its color
 * and style taken from the design system's freemium search top entries.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun FreemiumSearchTopBarContent() {
    // Only static text is drawn here, so it takes no input and has no state.
    Text(
        text = stringResource(id = R.string.free_search_search_bar_placeholder),
        color = SemanticColor.FreemiumSearchTop.SearchBar.placeholder,
        style = LorviBexTypography.FreemiumSearchTop.placeholder,
    )
}
