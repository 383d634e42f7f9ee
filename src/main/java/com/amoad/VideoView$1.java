package com.amoad;

import android.media.AudioManager;
import android.view.View;

class VideoView$1 implements VideoPlayerView.OnPlayerViewStateChangeListener {
    @Override
    public final void onStateChanged(int oldState, int newState) {
        VideoView testVideoView = videoView;
        // On the first change after a new player is set, sound starts on only if no other audio is
        // playing.
        if (oldState == 0) {
            AudioManager audioManager = (AudioManager) testVideoView.getContext().getSystemService("audio");
            testVideoView.soundButton.setSoundOn(!audioManager.isMusicActive());
        }
        // State 3 is stopped or finished: report completion and hide the sound button.
        if (newState == 3) {
            VideoView.OnCompletionListener completionListener = videoView.completionListener;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
        videoView.soundButton.setVisibility(newState == 3 ? View.INVISIBLE : View.VISIBLE);
    }

    public VideoView$1(VideoView videoView) {
        this.videoView = videoView;
    }

    public final VideoView videoView;
}
