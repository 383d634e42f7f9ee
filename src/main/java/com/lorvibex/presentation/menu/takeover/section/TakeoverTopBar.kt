/*
 * Draws the takeover screen's top app bar with a fixed title and an optional back arrow. When
 * showBackButton is false, no navigation slot is supplied at all. The caller's modifier goes onto
 * the bar itself, and the actions slot is always empty.
 */
package com.lorvibex.presentation.menu.takeover.section

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TakeoverTopBar(
    onNavigationIconClicked: () -> Unit,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.takeover_menu_side_bar_text),
                color = SemanticColor.labelPrimary,
                style = LorviBexTypography.Takeover.title,
            )
        },
        modifier = modifier,
        // The navigation icon is omitted entirely when the back button is hidden
        navigationIcon = if (showBackButton) {
            {
                // A click goes straight to the caller's callback. The icon sets no
                // contentDescription, so it gives accessibility services no label of its own.
                IconButton(
                    onClick = onNavigationIconClicked,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        tint = SemanticColor.iconPrimary,
                        contentDescription = null,
                    )
                }
            }
        } else {
            // TopAppBar treats null, not an empty lambda, as having no navigation icon. An empty
            // lambda would still reserve the icon's width before the title.
            null
        },
        actions = {},
        backgroundColor = SemanticColor.surface,
    )
}
