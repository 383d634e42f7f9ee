/*
 * State reached from PausedState.toResumed and PlayingState.toIdle, after play was issued or
 * idling was signalled and a stall-check deadline was armed. toPlaying cancels that check, plays
 * and moves to PlayingState. toPaused pauses and moves to PausedState. toReleased reports the
 * position to onPaused before the shared release in BasePlaybackState.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;

import app.overlay.KeepScreenOffRunnable;
import app.overlay.KeepScreenOnRunnable;

public final class PausedPlayingState2 extends BasePlaybackState {

  @Override
  public final PlaybackState toPlaying() {
    this.state.cancelStallCheck();
    this.state.player.play();
    this.state.config.handler.post(new KeepScreenOnRunnable(this.state.config));
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new UpdatePositionTask(this.handle, position));
    return new PlayingState(this.host, this.state, this.handle);
  }

  @Override
  public final PlaybackState toPaused() {
    this.state.cancelStallCheck();
    this.state.player.pause();
    this.state.config.handler.post(new KeepScreenOffRunnable(this.state.config));
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new ReportTask(this.handle, position));
    return new PausedState(this.host, this.state, this.handle);
  }

  @Override
  public final PlaybackState toReleased() {
    // Reading and reporting the position must happen before super.toReleased releases the player.
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new ReportTask(this.handle, position));
    return super.toReleased();
  }

  @Override
  public final PlaybackState toResumed() {
    return this;
  }

  public PausedPlayingState2(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(owner, context, target);
  }
}
