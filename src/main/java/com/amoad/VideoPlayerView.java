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
     * playerState: -1 error, 0 no player, 2 set but not started, 3 playing, 4 paused because
     * hidden, 5 paused. viewState 3 means stopped or finished.
     */
    public int playerState, viewState;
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

    /**
     * screenReceiver and rateListener must be assigned before attach. The receiver is unregistered
     * again in onDetachedFromWindow.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AMoAdInViewRateMonitor.forView(this).addListener(rateListener);
        IntentFilter screenIntents = new IntentFilter();
        screenIntents.addAction(Intent.ACTION_USER_PRESENT);
        screenIntents.addAction(Intent.ACTION_SCREEN_OFF);
        getContext().registerReceiver(screenReceiver, screenIntents);
        final PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // The broadcasts only report changes, so the current screen state is read once here.
        screenInteractive = powerManager.isInteractive();
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AMoAdInViewRateMonitor.forView(this).removeListener(rateListener);
        getContext().unregisterReceiver(screenReceiver);
        paused = true;
        updatePlayback();
    }

    public static void setViewStateStopped(VideoPlayerView videoPlayerView) {
        videoPlayerView.setPlayerViewState(3);
    }

    /**
     * Notifies only on a real change, and always on the main thread.
     */
    private void setPlayerViewState(int state) {
        final int oldState = this.viewState;
        if (oldState != state) {
            this.viewState = state;
            final OnPlayerViewStateChangeListener stateChangeListener = stateListener;
            if (stateChangeListener != null) {
                Threads.runOnMainThread(getContext(), new VideoPlayerView$7(stateChangeListener, oldState, state));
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
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Fits the video inside the offered size while keeping its aspect ratio. For a
            // 1280x720 video in 1000x1000: 1280*1000 is not less than 1000*720, so height =
            // 1000*720/1280 = 562.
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

    /**
     * mediaPlayer must not be null. Passing the current player again only updates the paused flag.
     */
    public final void setMediaPlayer(MediaPlayer mediaPlayer, boolean paused) {
        if (!mediaPlayer.equals(this.mediaPlayer)) {
            // The old player's callbacks and surface are detached first so it can no longer drive
            // this view.
            if (this.mediaPlayer != null) {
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
            setMediaPlayerState(2);
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            // Fixed size is set only once the video dimensions are known; 0 means not yet known.
            if (this.videoWidth != 0 && this.videoHeight != 0)
                getHolder().setFixedSize(videoWidth, videoHeight);
            seekPending = true;
        }
        this.paused = paused;
        updatePlayback();
    }

    public final void updatePlayback() {
        MediaPlayer mPlayer = mediaPlayer;
        if (mPlayer != null) {
            int mState = playerState;
            // Nothing is done while there is no usable player (state 0) or after an error (state
            // -1).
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
                    // A player that was never started is started and immediately paused.
                    if (mState == 2)
                        mPlayer.start();
                    mediaPlayer.pause();
                    setPlayerViewState(2);
                    setMediaPlayerState(4);
                }
                if (paused || seekPending) {
                    // A paused video jumps to its end. A pending seek rewinds to the start.
                    mediaPlayer.seekTo(paused ? mediaPlayer.getDuration() : 0);
                }
            }
        }
    }

    public void setMuted(boolean muted) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Same volume on both channels; 0 mutes, 1 is full volume.
            float volume = (muted) ? 0.0f : 1.0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
