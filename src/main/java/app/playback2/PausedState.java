/*
 * State holding a paused player, reached from PausedPlayingState2.toPaused. toResumed plays,
 * re-arms the stall check when a timeout is set and reports onStarted, moving to
 * PausedPlayingState2. toPlaying posts a stop runnable and a position update, moving to
 * PausedPlayingState.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;
import android.os.SystemClock;

import app.overlay.StopRunnable;

public final class PausedState extends BasePlaybackState {

  @Override
  public final PlaybackState toPlaying() {
    this.state.config.handler.post(new StopRunnable(this.state.config));
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new UpdatePositionTask(this.handle, position));
    return new PausedPlayingState(this.host, this.state, this.handle);
  }

  @Override
  public final PlaybackState toPaused() {
    return this;
  }

  @Override
  public final PlaybackState toResumed() {
    this.state.player.play();
    // Cancelling before arming keeps at most one pending check; the new deadline is the current
    // uptime plus timeoutMs.
    this.state.cancelStallCheck();
    if (this.state.timeoutMs != null) {
      Deadline currentDeadline =
          new Deadline(SystemClock.uptimeMillis() + this.state.timeoutMs);
      this.state.pendingStallCheck = currentDeadline;
      this.state.scheduleStallCheck(currentDeadline);
    }
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new SetStateTask(this.handle, position));
    return new PausedPlayingState2(this.host, this.state, this.handle);
  }

  public PausedState(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(owner, context, target);
  }
}
