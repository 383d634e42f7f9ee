/*
 * First state of playback. Its prepare installs the listeners and then starts asynchronous
 * preparation of the media player. When preparation succeeds, the prepared listener moves the
 * context to PreparedState and calls play. When it fails, the error listener reports a general
 * linear error to an inline ad's error URLs and tells the context the video failed to start.
 * Completion and seek callbacks are installed as listeners that do nothing, and play and pause
 * requests are ignored until preparation ends.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

import com.jalreza.vast_player.AdstirVastErrorTracker;
import com.jalreza.vast_player.VASTErrorCode;
import com.jalreza.vast_player.vast.InLine;

class InitializedState extends BaseState {

    private static final InitializedState singleton = new InitializedState();

    public InitializedState() {

    }

    public static VastPlayerState getInstance() {
        return singleton;
    }

    @Override
    public MediaPlayer.OnCompletionListener getOnCompletionListener(final VastPlayerContext context) {
        return new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        };

    }

    @Override
    public MediaPlayer.OnPreparedListener getOnPreparedListener(final VastPlayerContext context) {
        return new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                // The state changes before play, so the play call is made with PreparedState
                // current, and that state's doPlay starts the video.
                context.changeState(PreparedState.getInstance());
                context.play();
            }
        };
    }

    @Override
    public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(final VastPlayerContext context) {
        return new MediaPlayer.OnSeekCompleteListener() {

            @Override
            public void onSeekComplete(MediaPlayer mp) {

            }
        };
    }

    @Override
    public MediaPlayer.OnInfoListener getOnInfoListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnErrorListener getOnErrorListener(final VastPlayerContext context) {
        return new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                // Preparation failed: the ad's error URLs get the general linear error, and the
                // player reports that the video could not start.
                InLine inLine = context.getAdstirVastVideo().getAd().getInLine();
                // For a wrapper ad there are no inline error URLs to report to, but the start
                // failure is still signalled.
                if (inLine != null) {
                    AdstirVastErrorTracker.trackError(inLine.getError(), VASTErrorCode.GENERAL_LINEAR_ERROR);
                }
                context.failToStart();
                // Returning true marks the error as handled. By MediaPlayer's contract, the
                // completion listener is then not called for this error.
                return true;
            }
        };
    }

    @Override
    public void doPlay(final VastPlayerContext context) {

    }

    @Override
    public void doPause(final VastPlayerContext context) {

    }

    @Override
    public void prepare(final VastPlayerContext context) {

        // All listeners are installed before prepareAsync, so the prepared and error callbacks are
        // in place whichever way preparation ends.
        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));
        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnInfoListener(getOnInfoListener(context));

        // When no player exists, nothing is prepared and the context stays in this state.
        if (context.mediaPlayer != null) {
            context.mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void endPlay(final VastPlayerContext context) {

    }
}
