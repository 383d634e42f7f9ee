package com.amoad;

import android.media.MediaPlayer;

class VideoPlayerView$4 implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoPlayerView testVideoPlayerView = videoPlayerView;
        // Treated like a user pause: updatePlayback seeks to the end and reports view state 3.
        testVideoPlayerView.paused = true;
        testVideoPlayerView.updatePlayback();
    }

    public VideoPlayerView$4(VideoPlayerView testVideoPlayerView) {
        this.videoPlayerView = testVideoPlayerView;
    }

    public final VideoPlayerView videoPlayerView;
}
