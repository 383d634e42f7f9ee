/*
 * Draws the comeback-mission banner image and runs onClicked when it is tapped. The content
 * description is null, so accessibility services get no label for it.
 */
package com.lorvibex.presentation.home.comebackmission

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun ComebackMissionBanner(
    modifier: Modifier = Modifier,
    onClicked: (() -> Unit) = { }
) {
    // fillMaxSize is chained after the caller's modifier, so the image always fills its bounds.
    Image(
        painter = painterResource(id = R.drawable.img_home_comeback_banner),
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = {
                onClicked()
            }),
        contentDescription = null
    )
}
