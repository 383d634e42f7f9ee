package com.amoad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VideoPlayerView$1 extends BroadcastReceiver {
    public VideoPlayerView$1(VideoPlayerView testVideoPlayerView) {
        this.playerView = testVideoPlayerView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Uses USER_PRESENT rather than screen-on, so playback resumes only after the device is
        // unlocked.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            playerView.screenInteractive = true;
            playerView.updatePlayback();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            playerView.screenInteractive = false;
            playerView.updatePlayback();
        }
    }

    public final VideoPlayerView playerView;
}
