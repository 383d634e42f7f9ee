/*
 * State reached from PreparedState.toPlaying and PlayingState.toPaused. toResumed cancels the
 * stall check, plays, posts a keep-screen-on runnable, reports onStarted with the current position
 * on the main thread, then becomes PlayingState. Repeated pauses return this.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;

import app.overlay.KeepScreenOnRunnable;

public final class PausedPlayingState extends BasePlaybackState {

  @Override
  public final PlaybackState toPaused() {
    return this;
  }

  @Override
  public final PlaybackState toResumed() {
    state.cancelStallCheck();
    state.player.play();
    state.config.handler.post(new KeepScreenOnRunnable(state.config));
    int position = PausedPlayingState.this.getPosition();
    ((Handler) handle.handler).post(new SetStateTask(handle, position));
    return new PlayingState(this.host, this.state, this.handle);
  }

  public PausedPlayingState(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(owner, context, target);
  }
}
