/*
 * Shows a tappable notice with a cleared-mission label and a ticket reward row, and hides it
 * either five seconds after it appears or when it is tapped. Both paths clear a saveable
 * visibility flag first and then call onDismiss, so the caller learns of each dismissal through
 * that callback.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import kotlinx.coroutines.delay
import com.lorvibex.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * ミッション達成時　通知
 */
@Composable
fun FirstReadMissionMessageScreen(
    onDismiss: () -> Unit,
) {
    // The flag is saved across recreation, so a dismissed notice stays hidden even if the caller
    // keeps composing it; a notice that is still visible restarts its five-second wait after
    // recreation.
    var isVisible by rememberSaveable { mutableStateOf(true) }

    if (isVisible) {
        // 表示から5秒後に自動的に閉じる
        LaunchedEffect(Unit) {
            delay(5000L)
            isVisible = false
            onDismiss()
        }
        // widthIn caps the fill at 400dp, so the notice stays narrow on wide screens; the
        // horizontal padding precedes background and clickable, so the 16dp margins neither show
        // the panel colour nor respond to taps.
        Column(
            modifier = Modifier
                .widthIn(max = 400.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = colorResource(id = R.color.screenBackground),
                    shape = RoundedCornerShape(2.dp),
                )
                .clickable {
                    // Hiding here drops the LaunchedEffect from composition on the next
                    // recomposition, which cancels its pending delay so the timeout path does not
                    // call onDismiss a second time.
                    isVisible = false
                    onDismiss()
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                text = stringResource(R.string.viewer_mission_first_read_mission_cleared),
                color = Color.White,
                fontSize = 14.sp
            )
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_ticket),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                // A fixed literal, not taken from any parameter.
                Text(
                    text = "１",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.viewer_mission_include_preselected_titles),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
    }
}
@Preview
@Composable
fun FirstReadMissionMessageScreenPreview() {
    // Passes a no-op callback, so the preview shows only the visible state.
    FirstReadMissionMessageScreen(onDismiss = {})
}
