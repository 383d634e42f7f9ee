/*
 * Plays one short video with an ExoPlayer kept for the composable's lifetime, draws it into a
 * TextureView, and layers a pause icon, a retry overlay and a book card on top. A change of
 * videoUrl clears isPrepared and loads the new item. The player listener sets isPrepared and the
 * aspect ratio, and the effect keyed on isCurrentPage and isPrepared then starts or pauses
 * playback. Taps toggle pause only on the current page, and the player is released when the
 * composable leaves composition.
 */
package com.lorvibex.presentation.shortvideo.section

import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.lorvibex.domain.model.ShortVideo
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.shortvideo.component.ShortVideoPlayIcon

@Suppress("LongParameterList")
@Composable
fun ShortVideoContent(
    video: ShortVideo,
    isCurrentPage: Boolean,
    isMuted: Boolean,
    isFavorite: Boolean,
    showControls: Boolean,
    onVideoLoadError: () -> Unit,
    onVideoStart: () -> Unit,
    onVideoCompleted: () -> Unit,
    onRetryVideo: () -> Unit,
    onReadFreeClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Set only by taps, and cleared whenever the page becomes current and playback restarts.
    var isPaused by remember { mutableStateOf(false) }
    var isPrepared by remember { mutableStateOf(false) }
    var videoAspectRatio by remember { mutableFloatStateOf(0f) } // アスペクト比（幅/高さ）

    // ExoPlayerのコールバックから最新のvalueにアクセスする場合remember + SideEffectで監視できる
    var isCurrentPageRef by remember { mutableStateOf(isCurrentPage) }
    // Runs after every successful composition, so the listener, which is created once, reads the
    // latest page state through this State object instead of a stale captured parameter.
    SideEffect {
        isCurrentPageRef = isCurrentPage
    }

    // No keys are given, so a new video reuses this player and only its media item changes.
    val player = remember {
        ExoPlayer.Builder(context).build()
    }

    // videoUrlが変更されたら動画を再生準備
    LaunchedEffect(video.videoUrl) {
        // Cleared so the playback effect waits for the new item's STATE_READY and does not act on
        // the old one.
        isPrepared = false
        player.setMediaItem(MediaItem.fromUri(video.videoUrl))
        // stop puts the player in the idle state, and prepare starts loading the new item;
        // reaching READY later sets isPrepared and triggers playback.
        player.stop()
        player.prepare()
    }

    // ミュート状態が変更されたら音量を調整
    LaunchedEffect(isMuted) {
        // A volume of 0f mutes the audio but leaves playback running.
        player.volume = if (isMuted) 0f else 1f
    }

    // Player監視
    DisposableEffect(player) {
        // This listener is the only place that sets isPrepared to true.
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_IDLE -> {
                        isPrepared = false
                    }
                    Player.STATE_READY -> {
                        isPrepared = true
                    }
                    Player.STATE_ENDED -> {
                        // 動画が最後まで再生されたら通知
                        if (isCurrentPageRef) {
                            onVideoCompleted()
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Keeping isPrepared false stops the playback effect from calling play on a failed
                // item.
                isPrepared = false
                onVideoLoadError()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Guards against a zero size before the division, for example 1080 by 1920 gives
                // 0.5625.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    videoAspectRatio = videoSize.width.toFloat() / videoSize.height.toFloat()
                }
            }
        }

        player.addListener(listener)
        // Keyed on a player that never changes, so removal and release happen only when the
        // composable is disposed.
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    // 動画準備が完了した後、currentPageの状態に合わせて再生を制御
    LaunchedEffect(isCurrentPage, isPrepared) {
        // The effect reruns when isPrepared turns true, so a page that is already current starts
        // as soon as it is ready.
        if (!isPrepared) return@LaunchedEffect

        if (isCurrentPage) {
            isPaused = false
            // Becoming current always restarts from the beginning and drops any earlier tap pause.
            player.seekTo(0)
            player.play()
            onVideoStart()
        } else {
            // Pages that are not current keep their position, but seekTo(0) rewinds them when they
            // become current again.
            player.pause()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null // リップル表現を除去
            ) {
                // Taps on pages that are not current do nothing, so isPaused changes only on the
                // visible page.
                if (!isCurrentPage) return@clickable
                if (isPaused) {
                    isPaused = false
                    player.play()
                } else {
                    isPaused = true
                    player.pause()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { ctx ->
                TextureView(ctx).apply {
                    // The factory runs once, so the player stays bound to this single TextureView.
                    player.setVideoTextureView(this)
                }
            },
            modifier = if (videoAspectRatio > 0f) {
                Modifier
                    .align(Alignment.Center)
                    .aspectRatio(videoAspectRatio)
            } else {
                Modifier.fillMaxSize()
            }
        )

        if (isPaused) {
            ShortVideoPlayIcon(modifier = Modifier.align(Alignment.Center))
        }

        if (showControls) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SemanticColor.ShortVideo.controlBackground, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Button(
                    onClick = {
                        isPrepared = false
                        player.prepare()
                        onRetryVideo()
                    },
                ) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = null,
                    )
                }
            }
        }

        // Declared last, so it draws above the video, pause icon and retry overlay.
        ShortVideoBookCard(
            video,
            isFavorite,
            onReadFreeClick,
            onFavoriteClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 50.dp)
        )
    }
}
