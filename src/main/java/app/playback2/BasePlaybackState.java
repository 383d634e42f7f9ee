/*
 * Shared behaviour for the states that hold a live player. Each instance carries the factory that
 * builds players, the player context with its stall-check timer, and the handle whose main-thread
 * handler and engine receive notifications. Releasing tears the player down and moves to a
 * SeekingState that remembers position and audibility. reset rewinds and moves to PreparedState.
 * stopWith detaches the source and ends in a StoppedState. toStarted is a no-op because a player
 * already exists.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;
import android.os.SystemClock;

import command.ResetCommand;

import ads.dispatch.SeekCommand;

import core.MediaPlayerImpl;

import media.MediaSource;

public abstract class BasePlaybackState extends PlaybackState {

  public final PlaybackErrorListener state;
  public final PlayerHandle handle;
  public final PlayerFactory host;

  public BasePlaybackState(
      PlayerFactory owner, PlaybackErrorListener context, PlayerHandle target) {
    super(0);
    this.host = owner;
    this.state = context;
    this.handle = target;
  }

  @Override
  public final PlaybackState toStarted() {
    return this;
  }

  // Releases the player, keeping its position and whether it was audible.
  @Override
  public PlaybackState toReleased() {
    // Position and volume are captured before release so that SeekingState can later rebuild a
    // player at the same point with the same audibility.
    long posLong = this.state.player.currentPosition();
    int position = (int) posLong;
    MediaPlayerImpl player = this.state.player;
    player.verifyThread();
    boolean wasAudible = player.volume > 0.0f;
    // The pending stall check is cancelled before release so that no check stays scheduled against
    // the released player.
    this.state.cancelStallCheck();
    player.release();
    this.handle.dispatchUpdate();
    return new SeekingState(this.host, this.handle, position, wasAudible);
  }

  // Rewinds to the start and waits for the player to become ready again.
  @Override
  public PlaybackState reset() {
    this.state.player.seekTo(0);
    this.state.config.handler.post(new ResetCommand(this.state.config, 1));
    this.state.cancelStallCheck();
    // The stall check is armed only when a timeout is configured. For example, uptime 10000 with
    // timeoutMs 5000 gives a deadline of 15000, which is stored in pendingStallCheck and then
    // scheduled.
    if (this.state.timeoutMs != null) {
      Deadline currentDeadline =
          new Deadline(SystemClock.uptimeMillis() + this.state.timeoutMs);
      this.state.pendingStallCheck = currentDeadline;
      this.state.scheduleStallCheck(currentDeadline);
    }
    return new PreparedState(this.host, this.state, this.handle);
  }

  @Override
  public final StoppedState stopWith(MediaSource mediaSource) {
    mediaSource.detach();
    // The position is read while the player still exists, because release comes two lines later.
    int position = this.getPosition();
    this.state.cancelStallCheck();
    this.state.player.release();
    ((Handler) this.handle.handler).post(new SeekCommand(this.handle, position, mediaSource));
    this.handle.dispatchUpdate();
    return new StoppedState(position);
  }

  @Override
  public final void setAudible(boolean audible) {
    this.state.player.setVolume(audible ? 1.0f : 0.0f);
  }

  @Override
  public final int getPosition() {
    return (int) this.state.player.currentPosition();
  }
}
