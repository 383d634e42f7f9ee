/*
 * Renders a full-width receive button whose label and colours follow the enabled flag; taps go to
 * the caller's onClick.
 */
package com.lorvibex.presentation.limitedtimegifts.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun ReceiveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The same flag drives both the label and the button's enabled state, so a disabled button
    // always reads as already received.
    val buttonText = if (enabled) {
        stringResource(R.string.string_limited_time_gifts_button_receive)
    } else {
        stringResource(R.string.string_limited_time_gifts_button_alreaady_received)
    }

    // fillMaxWidth is appended after the caller's modifier; the enabled background keeps the
    // ButtonDefaults default, while the disabled state uses the text-disabled colour with
    // surface-coloured content. Only horizontal padding is set, so vertical content padding is
    // zero.
    Button(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            contentColor = SemanticColor.surface,
            disabledBackgroundColor = SemanticColor.textDisabled,
            disabledContentColor = SemanticColor.surface,
        ),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
        )
    ) {
        Text(
            text = buttonText,
            style = LorviBexTypography.LimitedTimeGifts.normal,
        )
    }
}
