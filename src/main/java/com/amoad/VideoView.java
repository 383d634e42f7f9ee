/*
 * Stacks a sound toggle over a VideoPlayerView and sizes itself to the player. PlayerStateListener
 * turns the player's view-state changes into sound-button updates and a completion callback.
 * MuteListener turns toggle changes into muting or unmuting the player.
 */
package com.amoad;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.RelativeLayout;

final class VideoView extends RelativeLayout {
    public VideoPlayerView playerView;
    public SoundButton soundButton;
    public VideoPlayerView.OnPlayerViewStateChangeListener stateListener;
    public SoundButton.OnCheckedChangeListener soundListener;
    public OnCompletionListener completionListener;

    public interface OnCompletionListener {
        void onCompletion();
    }

    public VideoView(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both children are placed at the top-left corner, with the button overlapping the player.
        playerView.layout(0, 0, playerView.getMeasuredWidth(), playerView.getMeasuredHeight());
        soundButton.layout(0, 0, soundButton.getMeasuredWidth(), soundButton.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        playerView.measure(widthMeasureSpec, heightMeasureSpec);
        soundButton.measure(widthMeasureSpec, heightMeasureSpec);
        // Both children get the parent's specs, but only the player's size decides this view's
        // size.
        setMeasuredDimension(playerView.getMeasuredWidth(), playerView.getMeasuredHeight());
    }

    static class PlayerStateListener implements VideoPlayerView.OnPlayerViewStateChangeListener {
        @Override
        public final void onStateChanged(int oldState, int newState) {
            VideoView testVideoView = videoView;
            // Leaving state 0 means a new player started or was held. The button then shows sound
            // on only when no music is already active on the device.
            if (oldState == 0) {
                AudioManager audioManager = (AudioManager) testVideoView.getContext().getSystemService("audio");
                testVideoView.soundButton.setSoundOn(!audioManager.isMusicActive());
            }
            // State 3, entered on pause, completion or error, fires onCompletion each time. It
            // also hides the button while keeping its layout space.
            if (newState == 3) {
                VideoView.OnCompletionListener completionListener = videoView.completionListener;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
            videoView.soundButton.setVisibility(newState == 3 ? View.INVISIBLE : View.VISIBLE);
        }

        public PlayerStateListener(VideoView videoView) {
            this.videoView = videoView;
        }

        public final VideoView videoView;
    }

    static class MuteListener implements SoundButton.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(boolean isChecked) {
            // Checked means sound on, so an unchecked button mutes the player.
            videoView.playerView.setMuted(!isChecked);
        }

        public MuteListener(VideoView videoView) {
            this.videoView = videoView;
        }

        public final VideoView videoView;
    }
}
