/*
 * Shows the skip confirmation dialog on entry and installs null for every player callback while
 * the dialog is up. The dialog's answer arrives as doPlay or endPlay. Both first switch the
 * context to PausedState: doPlay then asks the context to play again, and endPlay asks it to skip.
 * Pause requests are ignored while the dialog is showing.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

import com.jalreza.vast_player.SkipDialogFragment;

class DisplaySkipDialogState extends BaseState {

    private static final DisplaySkipDialogState singleton = new DisplaySkipDialogState();

    public DisplaySkipDialogState() {

    }

    public static VastPlayerState getInstance() {
        return singleton;
    }

    @Override
    public MediaPlayer.OnCompletionListener getOnCompletionListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnPreparedListener getOnPreparedListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnInfoListener getOnInfoListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnErrorListener getOnErrorListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public void doPlay(final VastPlayerContext context) {

        // The state is switched before the play call, so that call is made while PausedState is
        // current and its seek-to-saved-position path applies.
        context.changeState(PausedState.getInstance());
        context.play();
    }

    @Override
    public void doPause(final VastPlayerContext context) {

    }

    @Override
    public void prepare(final VastPlayerContext context) {

        // The fragment manager records the dialog under this tag. The listener from the context
        // receives the user's choice.
        SkipDialogFragment.newInstance(context.adType, context.getSkipDialogFragmentListener()).show(context.getFragmentManager(), "ADSTIR_VAST_SKIP_DIALOG");

        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));
        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnInfoListener(getOnInfoListener(context));
    }

    /**
     * A skip leaves through PausedState too, whose own endPlay leads to CompletePlayState.
     */
    @Override
    public void endPlay(final VastPlayerContext context) {

        context.changeState(PausedState.getInstance());
        context.skip();
    }
}
