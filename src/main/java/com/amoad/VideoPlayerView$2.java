package com.amoad;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

class VideoPlayerView$2 implements SurfaceHolder.Callback {
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        VideoPlayerView testVideoPlayerView = videoPlayerView;
        MediaPlayer player = testVideoPlayerView.mediaPlayer;
        // Assumes a MediaPlayer is already set when the surface appears. The seek flag restarts
        // the video from 0 on the new surface.
        player.setDisplay(holder);
        testVideoPlayerView.surfaceHolder = holder;
        testVideoPlayerView.seekPending = true;
        testVideoPlayerView.updatePlayback();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        VideoPlayerView testVideoPlayerView = videoPlayerView;
        MediaPlayer player = testVideoPlayerView.mediaPlayer;
        player.setDisplay(null);
        // With no holder, updatePlayback pauses the player in the hidden state (4).
        testVideoPlayerView.surfaceHolder = null;
        testVideoPlayerView.updatePlayback();
    }

    public VideoPlayerView$2(VideoPlayerView testVideoPlayerView) {
        this.videoPlayerView = testVideoPlayerView;
    }

    public final VideoPlayerView videoPlayerView;
}
