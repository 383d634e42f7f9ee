/*
 * State holding a playing player. toPaused pauses, reports onPaused and moves to
 * PausedPlayingState. toIdle posts a state command, re-arms the stall check and reports the
 * position, moving to PausedPlayingState2. toLooping captures position and audibility, reports
 * onCompleted, releases the player and moves to LoopingPlaybackState, whose reset rebuilds from
 * zero. toReleased reports onPaused before the shared release.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;
import android.os.SystemClock;

import app.overlay.KeepScreenOffRunnable;

import app.player.StateCommand2;

import events.PauseCommand2;

import core.MediaPlayerImpl;

public final class PlayingState extends BasePlaybackState {

  @Override
  public final PlaybackState toLooping() {
    // Position and volume are read before release below, so that LoopingPlaybackState keeps them.
    long posLong = this.state.player.currentPosition();
    int position = (int) posLong;
    MediaPlayerImpl player = this.state.player;
    player.verifyThread();
    boolean wasAudible = player.volume > 0.0f;
    // The pause command and the completion report are both posted before the player is released.
    this.state.config.handler.post(new PauseCommand2(this.state.config, 1));
    ((Handler) this.handle.handler).post(new RetryTask(this.handle, position));
    this.state.cancelStallCheck();
    player.release();
    this.handle.dispatchUpdate();
    return new LoopingPlaybackState(this.host, this.handle, position, wasAudible);
  }

  @Override
  public final PlaybackState toPaused() {
    this.state.cancelStallCheck();
    this.state.player.pause();
    this.state.config.handler.post(new KeepScreenOffRunnable(this.state.config));
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new ReportTask(this.handle, position));
    return new PausedPlayingState(this.host, this.state, this.handle);
  }

  @Override
  public final PlaybackState toReleased() {
    // The position is read before super.toReleased releases the player.
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new ReportTask(this.handle, position));
    return super.toReleased();
  }

  @Override
  public final PlaybackState toResumed() {
    return this;
  }

  @Override
  public final PlaybackState toIdle() {
    this.state.config.handler.post(new StateCommand2(this.state.config, 1));
    this.state.cancelStallCheck();
    // For example, uptime 2000 with timeoutMs 8000 arms a deadline at 10000; with no timeout, no
    // check is armed.
    if (this.state.timeoutMs != null) {
      Deadline currentDeadline =
          new Deadline(SystemClock.uptimeMillis() + this.state.timeoutMs);
      this.state.pendingStallCheck = currentDeadline;
      this.state.scheduleStallCheck(currentDeadline);
    }
    int position = this.getPosition();
    ((Handler) this.handle.handler).post(new PlayerTask(this.handle, position, 0));
    return new PausedPlayingState2(this.host, this.state, this.handle);
  }

  public PlayingState(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(owner, context, target);
  }
}
