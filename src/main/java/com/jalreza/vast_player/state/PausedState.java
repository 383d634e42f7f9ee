/*
 * Holds playback stopped at the position saved in the context. On entry it installs only a
 * seek-complete listener and stops the timer. doPlay seeks the player back to the saved position.
 * When the seek completes, the listener starts the player and moves to StartedState, so resuming
 * always goes through one seek. endPlay moves on to CompletePlayState.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

class PausedState extends BaseState {

    private static final PausedState singleton = new PausedState();

    public PausedState() {

    }

    public static VastPlayerState getInstance() {
        return singleton;
    }

    @Override
    public MediaPlayer.OnCompletionListener getOnCompletionListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnPreparedListener getOnPreparedListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(final VastPlayerContext context) {
        return new MediaPlayer.OnSeekCompleteListener() {

            @Override
            public void onSeekComplete(MediaPlayer mp) {

                // The player is started before the state changes, so StartedState's entry work
                // runs against a player that is already playing.
                context.mediaPlayer.start();
                context.changeState(StartedState.getInstance());
            }
        };
    }

    @Override
    public MediaPlayer.OnInfoListener getOnInfoListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnErrorListener getOnErrorListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public void doPlay(final VastPlayerContext context) {

        // Playback does not restart here. It restarts in the seek-complete listener above, once
        // the player reaches the saved position. The player must exist at this point, because
        // there is no null check.
        context.mediaPlayer.seekTo(context.currentMediaPlayerPosition);
    }

    @Override
    public void doPause(final VastPlayerContext context) {

    }

    @Override
    public void prepare(final VastPlayerContext context) {

        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnInfoListener(getOnInfoListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));

        // Stopping the timer keeps the saved position from advancing while playback is paused.
        context.endTimer();
    }

    /**
     * Ending from a pause goes straight to the terminal state.
     */
    @Override
    public void endPlay(final VastPlayerContext context) {

        context.changeState(CompletePlayState.getInstance());
    }
}
