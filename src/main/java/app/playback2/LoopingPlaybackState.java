/*
 * State entered from PlayingState.toLooping after the player has been released. It owns no player,
 * only the last position and audibility. Pause, start, release and resume requests leave it
 * unchanged. reset builds a new player, seeks to zero, arms the stall check, applies the volume
 * and prepares, then moves to PreparedState. stopWith ends in a StoppedState at the saved
 * position.
 */
package app.playback2;

import state.PlaybackState;

import android.os.Handler;
import android.os.SystemClock;

import command.ResetCommand;

import ads.dispatch.SeekCommand;

import core.MediaPlayerImpl;

import media.MediaSource;

public final class LoopingPlaybackState extends PlaybackState {

  public final PlayerFactory host;
  public final PlayerHandle handle;
  public final int position;
  /**
   * Mutable so that setAudible can record the choice while no player exists; reset applies it to
   * the next player.
   */
  public boolean audible;

  public LoopingPlaybackState(PlayerFactory owner, PlayerHandle target, int position, boolean audible) {
    super(0);
    this.host = owner;
    this.handle = target;
    this.position = position;
    this.audible = audible;
  }

  @Override
  public final PlaybackState toPaused() {
    return this;
  }

  @Override
  public final PlaybackState toStarted() {
    return this;
  }

  @Override
  public final PlaybackState toReleased() {
    return this;
  }

  @Override
  public final PlaybackState toResumed() {
    return this;
  }

  // Builds a fresh player and prepares it from the start.
  @Override
  public final PlaybackState reset() {
    // buildPlayer throws IllegalStateException if no PlayerHandle has registered itself as the
    // factory's callback.
    PlaybackErrorListener context = host.buildPlayer();
    MediaPlayerImpl player = context.player;
    player.seekTo(0);
    context.config.handler.post(new ResetCommand(context.config, 1));
    context.cancelStallCheck();
    if (context.timeoutMs != null) {
      Deadline currentDeadline =
          new Deadline(SystemClock.uptimeMillis() + context.timeoutMs);
      context.pendingStallCheck = currentDeadline;
      context.scheduleStallCheck(currentDeadline);
    }
    // Volume is 1.0 when audible and 0.0 when muted, and it is set before prepare.
    player.setVolume(this.audible ? 1.0f : 0.0f);
    player.prepare();
    return new PreparedState(this.host, context, this.handle);
  }

  @Override
  public final StoppedState stopWith(MediaSource mediaSource) {
    mediaSource.detach();
    int pos = this.position;
    ((Handler) this.handle.handler).post(new SeekCommand(this.handle, pos, mediaSource));
    this.handle.dispatchUpdate();
    return new StoppedState(pos);
  }

  @Override
  public final void setAudible(boolean audible) {
    this.audible = audible;
  }

  @Override
  public final int getPosition() {
    return this.position;
  }
}
