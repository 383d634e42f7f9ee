/*
 * Covers the whole screen with a tinted layer and centers the tutorial icon and one message in the
 * middle. Any tap on it calls onDismiss. It keeps no visibility state, so it stays until the
 * caller stops composing it.
 */
package com.lorvibex.presentation.shortvideo.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.shortvideo.component.TutorialIcon

/**
 * チュートリアルを画面全体に重ねて表示するオーバーレイ。タップで
 * 解除を呼び出し元へ委譲する。
 */
@Composable
fun ShortVideoTutorialOverlay(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // clickable sits on the full-size column, so a tap anywhere dismisses, not only a tap on the
    // icon or text. That tap is consumed here and does not reach content underneath.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = SemanticColor.ShortVideo.tutorialOverlay)
                .clickable { onDismiss() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TutorialIcon()
        Text(
            text = stringResource(R.string.short_video_tutorial_switch_video),
            style = LorviBexTypography.ShortVideo.tutorial,
            color = SemanticColor.ShortVideo.text,
        )
    }
}
