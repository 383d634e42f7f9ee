/*
 * Active playback state. On entry it restarts the timer, installs completion and error listeners,
 * and tracks either a start or a resume event. On its first entry it also creates the display
 * fragment, registers it for player events and adds it to the fragment container. doPause pauses
 * the player and moves to PausedState. The completion listener releases the player and moves to
 * CompletePlayState.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvibex.R;
import com.jalreza.vast_player.VastAdDisplayFragment;
import com.jalreza.vast_player.vast.Linear;

class StartedState extends BaseState {

    private static final StartedState singleton = new StartedState();

    public StartedState() {

    }

    public static VastPlayerState getInstance() {
        return singleton;
    }

    @Override
    public MediaPlayer.OnCompletionListener getOnCompletionListener(final VastPlayerContext context) {
        return new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // The player is released here before the state changes to CompletePlayState.
                mp.release();

                // Complete all playback for the Ad.
                context.changeState(CompletePlayState.getInstance());
            }
        };
    }

    @Override
    public MediaPlayer.OnPreparedListener getOnPreparedListener(final VastPlayerContext context) {
        return null;
    }

    @Override
    public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(final VastPlayerContext context) {
        return null;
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

                // Returning false leaves the error unhandled. By MediaPlayer's contract, the
                // completion listener above is then called, so a playback error also ends in
                // CompletePlayState.
                return false;
            }
        };
    }

    @Override
    public void doPlay(final VastPlayerContext context) {

    }

    @Override
    public void doPause(final VastPlayerContext context) {

        // The player is paused, and the pause event tracked, only if it is actually playing. The
        // state moves to PausedState either way.
        if (context.mediaPlayer.isPlaying()) {
            context.mediaPlayer.pause();
            context.adstirVastTrackingEvents.trackPause();
        }

        // Then transfer to PausedState.
        context.changeState(PausedState.getInstance());
    }

    @Override
    public void prepare(final VastPlayerContext context) {

        // The timer restarts on every entry, both the first start and each resume after a pause.
        context.startTimer();

        context.setOnErrorListener(getOnErrorListener(context));
        context.setOnCompletionListener(getOnCompletionListener(context));
        context.setOnSeekCompleteListener(getOnSeekCompleteListener(context));
        context.setOnInfoListener(getOnInfoListener(context));
        context.setOnPreparedListener(getOnPreparedListener(context));

        // First : Attach tracker event.
        if (context.currentMediaPlayerPosition > 0) {
            context.adstirVastTrackingEvents.trackResume();
        } else {
            context.adstirVastTrackingEvents.trackStart();
        }

        // Second : Get the Linear of the playing media file and display fragment to handle playing Ad.
        if (context.vastAdDisplayFragment == null) {
            final Linear linear = context.getAdstirVastVideo().getSelectedMediaFile().findParent(Linear.class);
            // The duration is read from the player, which is already prepared by now, rather than
            // from the ad document.
            context.vastAdDisplayFragment = VastAdDisplayFragment.newInstance(linear, context.mediaPlayer.getDuration());
            context.vastAdDisplayFragment.setVastAdDisplayFragmentListener(context.getVastAdDisplayFragmentListener());
            // Registering the fragment as a player listener lets it follow playback events from
            // the context.
            context.addVastMediaPlayerListener(context.vastAdDisplayFragment);

            FragmentManager fragmentManager = context.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragmentContainer, context.vastAdDisplayFragment);
            // The back-stack entry is what the end card in CompletePlayState is stacked on top of.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void endPlay(final VastPlayerContext context) {

    }
}
