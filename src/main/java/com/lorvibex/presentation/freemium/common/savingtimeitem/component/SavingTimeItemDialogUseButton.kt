/*
 * The primary action button in the saving-time item dialog. It is a 44dp bar, inset 12dp on each
 * side, filled with the SavingTimeItem semantic colour and rounded on every corner. Like the
 * cancel button, it keeps no state and only passes taps to onClick.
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
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun SavingTimeItemDialogUseButton(
    onClick: () -> Unit,
) {
    // The padding comes before fillMaxWidth, background and clickable, so the 12dp inset stays
    // outside both the fill and the touch area. Moving it later would let both reach the edges.
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(44.dp)
            .background(
                color = SemanticColor.SavingTimeItem.buttonColor,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label colour comes from resources, while the fill comes from SemanticColor, so the
        // two are themed from different sources.
        Text(
            modifier = Modifier
                .padding(ButtonDefaults.ContentPadding),
            text = stringResource(R.string.use_saving_time_item),
            color = colorResource(id = R.color.content_bright_inverse),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
