/*
 * Terminal state of one ad playback. On entry it stops the timer, installs null for every
 * callback, releases the media player and reports the last saved position to the tracking events.
 * For an inline ad it then shows the end-card companion fragment in place of the display fragment.
 * Play, pause and endPlay requests are ignored in this state, so playback cannot restart from
 * here.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvibex.R;
import com.jalreza.vast_player.VastCompanionFragment;
import com.jalreza.vast_player.vast.Creative;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.VastElement;

class CompletePlayState extends BaseState {

    /**
     * One shared instance serves every player. The state keeps no per-player data, which is why
     * each method receives the context.
     */
    private static final CompletePlayState singleton = new CompletePlayState();

    public CompletePlayState() {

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

    /**
     * Once playback is complete, play requests are ignored.
     */
    @Override
    public void doPlay(final VastPlayerContext context) {

    }

    @Override
    public void doPause(final VastPlayerContext context) {

    }

    @Override
    public void prepare(final VastPlayerContext context) {

        // The timer is stopped before the player below is released.
        context.endTimer();
        // Null listeners are installed before the release, so no earlier state's callback remains
        // attached to the player.
        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));
        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnInfoListener(getOnInfoListener(context));

        if (context.mediaPlayer != null) {
            context.mediaPlayer.release();
        }

        // The position comes from the value saved in the context rather than from the player,
        // which has just been released.
        context.adstirVastTrackingEvents.trackWithMediaPlayerPosition(3600000, context.currentMediaPlayerPosition);

        // A wrapper ad has no InLine. In that case no companion end card is shown and the method
        // ends after tracking.
        InLine inLine = context.getAdstirVastVideo().getAd().getInLine();
        if (inLine != null) {

            final VastElement mediaFile = context.getAdstirVastVideo().getSelectedMediaFile();
            // Under the VAST standard structure, a media file sits three levels below its
            // Creative: MediaFile, then MediaFiles, then Linear, then Creative. Only the first two
            // parents are null-checked here, and the third is checked as creative below.
            if (mediaFile.getParent() != null && mediaFile.getParent().getParent() != null) {
                // Get the creative sequence number of MediaFile selected.
                // Then, get the selected companion ads from the creative.
                final Creative creative = (Creative) mediaFile.getParent().getParent().getParent();
                if (creative != null) {

                    // The creative's sequence number selects the companion sequence, and from that
                    // the end-card companion ads are chosen. The linear's video clicks are passed
                    // so the end card can handle click-through.
                    VastCompanionFragment vastCompanionFragment = VastCompanionFragment.newInstance(inLine, inLine.getCreatives().getEndCardCompanionAds(inLine.getCreatives().getCompanionSequence(creative.getSequence())), context.getAdstirVastVideo().getLinear().getVideoClicks());

                    FragmentManager fragmentManager = context.getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.fragmentContainer, vastCompanionFragment);
                    // The display fragment is hidden rather than removed. Because the transaction
                    // goes on the back stack, popping it removes the companion fragment and shows
                    // the display fragment again.
                    fragmentTransaction.hide(context.vastAdDisplayFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    public void endPlay(final VastPlayerContext context) {

    }
}
