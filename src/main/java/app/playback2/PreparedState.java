/*
 * State after a player has been built or rewound and is preparing. toPlaying cancels the stall
 * check, posts a play command to the config handler and a DispatchRunnable to the engine, then
 * moves to PausedPlayingState. reset leaves it unchanged.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;

import app.callback.DispatchRunnable;

import app.overlay.PlayerEngine;

import command.PlayCommand2;

public final class PreparedState extends BasePlaybackState {

  @Override
  public final PlaybackState toPlaying() {
    this.state.cancelStallCheck();
    this.state.config.handler.post(new PlayCommand2(this.state.config, 1));
    Handler dependency = (Handler) this.handle.handler;
    PlayerEngine engine = (PlayerEngine) this.handle.component;
    dependency.post(new DispatchRunnable(engine, 1));
    return new PausedPlayingState(this.host, this.state, this.handle);
  }

  @Override
  public final PlaybackState reset() {
    return this;
  }

  public PreparedState(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(owner, context, target);
  }
}
