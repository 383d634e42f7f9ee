/*
 * Draws a full-screen error state with a bold, centred message from resources above a full-width
 * retry button whose only content is a refresh icon. The caller supplies the retry action and
 * optional outer padding. A public tag constant lets UI tests find the screen, and a themed
 * preview renders it with a no-op action.
 */
@file:JvmName("ErrorScreenKt")

package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun ErrorScreen(
    loadingParams: PaddingValues = PaddingValues(),
    onErrorButtonClicked: () -> Unit,
) {
    // The caller's loadingParams padding comes before the fixed 16dp, so the two add up. For
    // example, a 56dp top inset leaves 72dp above the content.
    Column(
        modifier = Modifier
            .testTag(ErrorScreenTag)
            .fillMaxSize()
            .padding(loadingParams)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.text_error_screen_default_text),
            color = colorResource(id = R.color.color_error_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The offset shifts the button 20dp down only when drawn and does not change layout, so
        // the column centres the message and button as if there were no gap. Both default and
        // pressed elevation are zero, which keeps the button flat.
        Button(
            onClick = { onErrorButtonClicked() },
            modifier = Modifier
                .offset(y = 20.dp)
                .fillMaxWidth()
                .height(56.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(contentColor = Color.White),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_refresh_rounded),
                contentDescription = stringResource(
                    id = R.string.contentdescription_error_screen_refresh_button,
                ),
            )
        }
    }
}

/**
 * Exposed publicly so tests can look up this screen by the tag set on the column.
 */
const val ErrorScreenTag = "ErrorScreen"

@Preview
@Composable
private fun PreviewErrorScreen() {
    LorviBexTheme {
        // The trailing lambda fills onErrorButtonClicked, and loadingParams keeps its empty
        // default.
        ErrorScreen {}
    }
}
