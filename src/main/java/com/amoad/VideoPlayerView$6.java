package com.amoad;

import android.media.MediaPlayer;

class VideoPlayerView$6 implements MediaPlayer.OnSeekCompleteListener {
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // Stops later updatePlayback calls from rewinding to 0 again.
        videoPlayerView.seekPending = false;
    }

    public VideoPlayerView$6(VideoPlayerView testVideoPlayerView) {
        this.videoPlayerView = testVideoPlayerView;
    }

    public final VideoPlayerView videoPlayerView;
}
