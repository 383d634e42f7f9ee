/*
 * A full-width, 44dp cancel button for the saving-time item dialog. Only its bottom corners are
 * rounded, so it can sit flush at the foot of the dialog. It draws a tinted Box with a ripple and
 * passes each tap straight to the caller's onClick, keeping no state of its own.
 */
package com.lorvibex.presentation.freemium.common.savingtimeitem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * Stateless: the caller decides what cancelling does, and nothing here closes the dialog itself.
 */
@Composable
fun SavingTimeItemDialogCancelButton(
    onClick: () -> Unit,
) {
    // Modifier order matters here: the background and clickable follow fillMaxWidth and height, so
    // the fill and the tappable area both cover the full 44dp bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(
                color = colorResource(id = R.color.bg_secondary),
                shape = RoundedCornerShape(
                    bottomEnd = 6.dp,
                    bottomStart = 6.dp
                )
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label uses the standard Material button content padding inside the centred box.
        Text(
            modifier = Modifier
                .padding(ButtonDefaults.ContentPadding),
            text = stringResource(R.string.cancel),
            color = colorResource(id = R.color.content_primary),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
