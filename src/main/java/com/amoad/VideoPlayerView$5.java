package com.amoad;

import android.media.MediaPlayer;

class VideoPlayerView$5 implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        VideoPlayerView testVideoPlayerView = videoPlayerView;
        testVideoPlayerView.paused = true;
        VideoPlayerView.setViewStateStopped(videoPlayerView);
        VideoPlayerView.resetMediaState(videoPlayerView);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener. State -1 makes updatePlayback ignore this player afterward.
        return true;
    }

    public VideoPlayerView$5(VideoPlayerView testVideoPlayerView) {
        this.videoPlayerView = testVideoPlayerView;
    }

    public final VideoPlayerView videoPlayerView;
}
