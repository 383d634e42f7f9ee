package com.amoad;

/**
 * Captures both states at the moment of change, because the callback runs later on the main
 * thread.
 */
class VideoPlayerView$7 implements Runnable {
    public final VideoPlayerView.OnPlayerViewStateChangeListener listener;
    public final int oldState;
    public final int newState;

    public VideoPlayerView$7(VideoPlayerView.OnPlayerViewStateChangeListener listener, int oldState, int newState) {
        this.listener = listener;
        this.oldState = oldState;
        this.newState = newState;
    }

    @Override
    public final void run() {
        listener.onStateChanged(oldState, newState);
    }
}
