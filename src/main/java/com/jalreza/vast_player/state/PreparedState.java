/*
 * Reached once the media player has finished preparing. doPlay fires the impression and
 * verification trackers and starts playback together with the timer. Its info listener waits for
 * the first rendered video frame and only then moves the context to StartedState. All other player
 * callbacks are null in this state, and pause and endPlay requests are ignored.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

import com.jalreza.vast_player.AdstirVastErrorTracker;
import com.jalreza.vast_player.VASTErrorCode;

class PreparedState extends BaseState {

    private static final PreparedState singleton = new PreparedState();

    public PreparedState() {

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
    public MediaPlayer.OnInfoListener getOnInfoListener(final VastPlayerContext context) {
        return new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                // Other info codes, such as buffering notices, are ignored here.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    context.changeState(StartedState.getInstance());
                }
                // Returning false reports the info event as not consumed.
                return false;
            }
        };
    }

    @Override
    public MediaPlayer.OnErrorListener getOnErrorListener(VastPlayerContext context) {
        return null;
    }

    @Override
    public void doPlay(final VastPlayerContext context) {

        // Track the impression and start playback only once.
        if (!context.mediaPlayer.isPlaying()) {
            context.adstirVastImpressions.trackImpressions();

            // The verification-not-executed event is tracked for every ad. The error code,
            // however, is sent to the error URLs only when the inline ad declares AdVerifications.
            context.adstirVastTrackingEvents.trackVerificationNotExecute();
            if (context.getAdstirVastVideo().getAd().getInLine() != null && context.getAdstirVastVideo().getAd().getInLine().getAdVerifications() != null) {
                AdstirVastErrorTracker.trackError(context.getAdstirVastVideo().getAd().getInLine().getError(), VASTErrorCode.VERIFICATION_WAS_NO_EXECUTED);
            }

            context.mediaPlayer.start();
            // The timer starts right after the player, so the progress it tracks begins at
            // playback start.
            context.startTimer();
        }
    }

    @Override
    public void doPause(final VastPlayerContext context) {

    }

    @Override
    public void prepare(final VastPlayerContext context) {

        context.setOnInfoListener(getOnInfoListener(context));
        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));
    }

    @Override
    public void endPlay(final VastPlayerContext context) {

    }
}
