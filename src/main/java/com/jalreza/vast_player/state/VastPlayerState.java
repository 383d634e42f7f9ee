package com.jalreza.vast_player.state;

/**
 * One state of the VAST player; VastPlayerContext forwards its calls to the current state.
 */
public interface VastPlayerState {
    void prepare(VastPlayerContext context);

    void doPlay(VastPlayerContext context);

    void doPause(VastPlayerContext context);

    void endPlay(VastPlayerContext context);
}
