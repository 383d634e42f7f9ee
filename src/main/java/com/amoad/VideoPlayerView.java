/*
 * A SurfaceView that shows a MediaPlayer and starts or pauses it from a set of flags: paused,
 * surface present, screen interactive, view visible, and at least half in view. Window attach,
 * visibility changes, screen broadcasts, surface callbacks, the in-view rate monitor, and the
 * player's completion, error and seek callbacks each update their flag and call updatePlayback,
 * which applies the combined result. Two integer states are kept: playerState gates
 * updatePlayback, and viewState is reported to the OnPlayerViewStateChangeListener when it
 * changes. The listener and receiver fields are read on attach and when a player is set, so they
 * need values by then.
 */
package com.amoad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.amoad.common.Threads;

public class VideoPlayerView extends SurfaceView {

    /**
     * playerState is -1 after an error, 0 with no usable player, 2 for a newly set player, 3 when
     * started, 4 when held paused while not showable, and 5 when paused. viewState is 0 for a
     * newly set player, 1 when playing, 2 when held, and 3 when stopped.
     */
    public int playerState, viewState;
    /**
     * seekPending asks updatePlayback to rewind to 0. It is set for a new player or a new surface
     * and cleared when a seek completes.
     */
    public boolean paused, screenInteractive, viewable, visible, seekPending;
    public int videoWidth, videoHeight;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    public BroadcastReceiver screenReceiver;
    public MediaPlayer.OnCompletionListener completionListener;
    public AMoAdInViewRateMonitor.Listener rateListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnSeekCompleteListener onSeekListener;
    public OnPlayerViewStateChangeListener stateListener;

    public interface OnPlayerViewStateChangeListener {
        void onStateChanged(int oldState, int newState);
    }

    public VideoPlayerView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscriptions made here are undone in onDetachedFromWindow, so attach and detach must
        // stay paired.
        AMoAdInViewRateMonitor.forView(this).addListener(rateListener);
        IntentFilter screenIntents = new IntentFilter();
        screenIntents.addAction(Intent.ACTION_USER_PRESENT);
        screenIntents.addAction(Intent.ACTION_SCREEN_OFF);
        getContext().registerReceiver(screenReceiver, screenIntents);
        final PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // Seeds the flags from the current state, since the screen broadcasts only report later
        // changes. paused is not cleared here, so a view that was detached stays paused until
        // setMediaPlayer is called again.
        screenInteractive = powerManager.isInteractive();
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AMoAdInViewRateMonitor.forView(this).removeListener(rateListener);
        getContext().unregisterReceiver(screenReceiver);
        // Forces the player to pause on detach.
        paused = true;
        updatePlayback();
    }

    public static void setViewStateStopped(VideoPlayerView videoPlayerView) {
        videoPlayerView.setPlayerViewState(3);
    }

    /**
     * Only real changes are reported, and the listener is called through Threads.runOnMainThread
     * with the old and new values.
     */
    private void setPlayerViewState(int state) {
        final int oldState = this.viewState;
        if (oldState != state) {
            this.viewState = state;
            final OnPlayerViewStateChangeListener stateChangeListener = stateListener;
            if (stateChangeListener != null) {
                Threads.runOnMainThread(getContext(), new StateChangeTask(stateChangeListener, oldState, state));
            }
        }
    }

    public static void resetMediaState(VideoPlayerView videoPlayerView) {
        videoPlayerView.setMediaPlayerState(-1);
    }

    private void setMediaPlayerState(int state) {
        if (playerState != state) {
            playerState = state;
        }
    }

    public void setOnPlayerViewStateChangeListener(OnPlayerViewStateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fits the video's aspect ratio inside the offered size, ignoring the measure mode.
        // Example: with 1080x1080 offered and a 1920x1080 video, 1920*1080 is not less than
        // 1080*1080, so height becomes 1080*1080/1920 = 607 after integer division. Without a
        // known video size, the offered size is used as is.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            } else {
                height = width * videoHeight / videoWidth;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        visible = (visibility == View.VISIBLE);
        updatePlayback();
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer, boolean paused) {
        // The argument must not be null, since equals is called on it. Setting the same player
        // again only updates paused and reapplies playback.
        if (!mediaPlayer.equals(this.mediaPlayer)) {
            if (this.mediaPlayer != null) {
                // The outgoing player loses its callbacks and display; it is not stopped or
                // released here.
                setPlayerViewState(0);
                setMediaPlayerState(0);
                this.mediaPlayer.setOnSeekCompleteListener(null);
                this.mediaPlayer.setOnCompletionListener(null);
                this.mediaPlayer.setOnErrorListener(null);
                this.mediaPlayer.setDisplay(null);
                this.mediaPlayer = null;
            }
            this.mediaPlayer = mediaPlayer;
            this.mediaPlayer.setOnSeekCompleteListener(onSeekListener);
            this.mediaPlayer.setOnCompletionListener(completionListener);
            this.mediaPlayer.setOnErrorListener(errorListener);
            this.mediaPlayer.setDisplay(surfaceHolder);
            setPlayerViewState(0);
            // State 2 marks a player this view has never started; updatePlayback starts and pauses
            // such a player once when it cannot play yet.
            setMediaPlayerState(2);
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            // When the player reports a zero size, the fixed buffer size is skipped and onMeasure
            // keeps the offered size.
            if (this.videoWidth != 0 && this.videoHeight != 0)
                getHolder().setFixedSize(videoWidth, videoHeight);
            // Rewinds to the start on the next updatePlayback.
            seekPending = true;
        }
        this.paused = paused;
        updatePlayback();
    }

    public final void updatePlayback() {
        MediaPlayer mPlayer = mediaPlayer;
        if (mPlayer != null) {
            int mState = playerState;
            // Does nothing after an error (-1) or with no usable player (0).
            if (mState != -1 && mState != 0) {
                if (paused) {
                    mPlayer.pause();
                    setPlayerViewState(3);
                    setMediaPlayerState(5);
                } else if (surfaceHolder != null && screenInteractive && visible && viewable) {
                    mPlayer.start();
                    setPlayerViewState(1);
                    setMediaPlayerState(3);
                } else {
                    // Otherwise the player is held paused; a fresh player in state 2 is started
                    // just before that pause.
                    if (mState == 2)
                        mPlayer.start();
                    mediaPlayer.pause();
                    setPlayerViewState(2);
                    setMediaPlayerState(4);
                }
                // A paused player is moved to its end; otherwise a pending rewind seeks to 0.
                // After completion, for example, paused is true, so the player rests at its last
                // position.
                if (paused || seekPending) {
                    mediaPlayer.seekTo(paused ? mediaPlayer.getDuration() : 0);
                }
            }
        }
    }

    public void setMuted(boolean muted) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Same volume on both channels: 0 when muted, full otherwise.
            float volume = (muted) ? 0.0f : 1.0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    static class ScreenReceiver extends BroadcastReceiver {
        public ScreenReceiver(VideoPlayerView testVideoPlayerView) {
            this.playerView = testVideoPlayerView;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // USER_PRESENT arrives after unlock, so a screen that is on but locked still counts as
            // non-interactive.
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

    static class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            VideoPlayerView testVideoPlayerView = videoPlayerView;
            MediaPlayer player = testVideoPlayerView.mediaPlayer;
            player.setDisplay(holder);
            testVideoPlayerView.surfaceHolder = holder;
            testVideoPlayerView.seekPending = true;
            testVideoPlayerView.updatePlayback();
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            VideoPlayerView testVideoPlayerView = videoPlayerView;
            MediaPlayer player = testVideoPlayerView.mediaPlayer;
            // Without a holder, updatePlayback can only hold or pause the player.
            player.setDisplay(null);
            testVideoPlayerView.surfaceHolder = null;
            testVideoPlayerView.updatePlayback();
        }

        public SurfaceCallback(VideoPlayerView testVideoPlayerView) {
            this.videoPlayerView = testVideoPlayerView;
        }

        public final VideoPlayerView videoPlayerView;
    }

    static class ViewRateListener implements AMoAdInViewRateMonitor.Listener {
        @Override
        public final void onRateChanged(float rate) {
            VideoPlayerView testVideoPlayerView = videoPlayerView;
            // Playback is re-evaluated only when the rate crosses 0.5 in either direction; exactly
            // 0.5 counts as in view.
            if (!testVideoPlayerView.viewable && rate >= 0.5F) {
                testVideoPlayerView.viewable = true;
                testVideoPlayerView.updatePlayback();
            } else if (testVideoPlayerView.viewable && rate < 0.5F) {
                testVideoPlayerView.viewable = false;
                testVideoPlayerView.updatePlayback();
            }
        }

        public ViewRateListener(VideoPlayerView testVideoPlayerView) {
            this.videoPlayerView = testVideoPlayerView;
        }

        public final VideoPlayerView videoPlayerView;
    }

    static class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            VideoPlayerView testVideoPlayerView = videoPlayerView;
            // Completion is handled like a pause: view state 3 and a seek to the end.
            testVideoPlayerView.paused = true;
            testVideoPlayerView.updatePlayback();
        }

        public CompletionListener(VideoPlayerView testVideoPlayerView) {
            this.videoPlayerView = testVideoPlayerView;
        }

        public final VideoPlayerView videoPlayerView;
    }

    static class ErrorListener implements MediaPlayer.OnErrorListener {

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
            VideoPlayerView testVideoPlayerView = videoPlayerView;
            // Returning true marks the error handled, so MediaPlayer does not follow it with
            // onCompletion. State -1 makes updatePlayback ignore this player until a different one
            // is set. updatePlayback is not called here.
            testVideoPlayerView.paused = true;
            VideoPlayerView.setViewStateStopped(videoPlayerView);
            VideoPlayerView.resetMediaState(videoPlayerView);
            return true;
        }

        public ErrorListener(VideoPlayerView testVideoPlayerView) {
            this.videoPlayerView = testVideoPlayerView;
        }

        public final VideoPlayerView videoPlayerView;
    }

    static class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
        @Override
        public final void onSeekComplete(MediaPlayer mediaPlayer) {
            // Ends the rewind request from setMediaPlayer or surfaceCreated.
            videoPlayerView.seekPending = false;
        }

        public SeekCompleteListener(VideoPlayerView testVideoPlayerView) {
            this.videoPlayerView = testVideoPlayerView;
        }

        public final VideoPlayerView videoPlayerView;
    }

    /**
     * Carries one viewState change to the main thread.
     */
    static class StateChangeTask implements Runnable {
        public final VideoPlayerView.OnPlayerViewStateChangeListener listener;
        public final int oldState;
        public final int newState;

        public StateChangeTask(VideoPlayerView.OnPlayerViewStateChangeListener listener, int oldState, int newState) {
            this.listener = listener;
            this.oldState = oldState;
            this.newState = newState;
        }

        @Override
        public final void run() {
            listener.onStateChanged(oldState, newState);
        }
    }
}
