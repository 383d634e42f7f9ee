/*
 * Fixes the five MediaPlayer callbacks that every player state must supply, each built from the
 * shared VastPlayerContext. A state's prepare installs them on the context, and a state returns
 * null for any event it does not handle.
 */
package com.jalreza.vast_player.state;

import android.media.MediaPlayer;

abstract class BaseState implements VastPlayerState {

    public abstract MediaPlayer.OnCompletionListener getOnCompletionListener(VastPlayerContext context);
    public abstract MediaPlayer.OnPreparedListener getOnPreparedListener(VastPlayerContext context);
    public abstract MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener(VastPlayerContext context);
    public abstract MediaPlayer.OnInfoListener getOnInfoListener(VastPlayerContext context);
    public abstract MediaPlayer.OnErrorListener getOnErrorListener(VastPlayerContext context);
}
