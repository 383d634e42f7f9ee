/*
 * Wraps the outline checkmark drawable in a call to Icon, passing the caller's modifier as the
 * first positional argument.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun CheckIcon(
    modifier: Modifier = Modifier
) {
    Icon(
        modifier,
        painterResource(id = R.drawable.ic_checkmark_outline),
    )
}
