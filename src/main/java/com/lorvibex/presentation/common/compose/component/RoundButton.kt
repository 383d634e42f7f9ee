/*
 * Wraps a Material Button as an 18dp circle with a bg1 background, no elevation and no padding,
 * which draws the caller's icon and calls onClicked on tap.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun RoundButton(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    onClicked: () -> Unit
) {
    Button(
        onClick = { onClicked() },
        modifier = modifier.size(18.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.bg1))
    ) {
        icon()
    }
}
