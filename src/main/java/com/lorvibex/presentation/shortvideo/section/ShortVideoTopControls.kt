/*
 * Lays out the player's top bar: a back button at the left edge and a mute toggle at the right,
 * with the back arrow drawn in white. It holds no playback state. The caller passes the current
 * mute flag and receives both taps through its lambdas, so the icon changes only after the caller
 * flips isMuted and recomposes.
 */
package com.lorvibex.presentation.shortvideo.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.shortvideo.component.VolumeOffIcon
import com.lorvibex.presentation.shortvideo.component.VolumeOnIcon

/**
 * 再生画面左上の「戻る」ボタンと右上の「ミュート切替」ボタンを横並びに配したローカル
 * セクション。再生ロジックを持たない view-only な部品で、戻る / ミュート切替は
 * 全てコールバックへ委譲する。
 */
@Composable
fun ShortVideoTopControls(
    isMuted: Boolean,
    onBack: () -> Unit,
    onToggleMute: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween with two children pushes them to opposite ends, whatever the row's width.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onBack,
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.White,
            )
        }
        IconButton(
            onClick = onToggleMute,
        ) {
            // When isMuted is true this shows VolumeOffIcon, otherwise VolumeOnIcon. The button
            // itself toggles nothing.
            if (isMuted) {
                VolumeOffIcon()
            } else {
                VolumeOnIcon()
            }
        }
    }
}
