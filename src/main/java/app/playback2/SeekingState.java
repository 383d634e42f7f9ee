package app.playback2;

import state.PlaybackState;

import android.os.Handler;
import android.os.SystemClock;

import command.ResetCommand;

import ads.dispatch.SeekCommand;

import core.MediaPlayerImpl;

import media.MediaSource;

/**
 * Initial state of a PlayerHandle and the state after a shared release: there is no player, only a
 * position and audibility. toStarted builds a player through the factory, seeks to the saved
 * position, arms the stall check, applies the volume and prepares, moving to PreparedState.
 * Release requests return this. stopWith ends in a StoppedState at the saved position.
 */
public final class SeekingState extends PlaybackState {

  public final PlayerFactory host;
  public final PlayerHandle handle;
  public final int position;
  /**
   * Mutable so that volume choices made while there is no player reach the next player through
   * toStarted.
   */
  public boolean audible;

  public SeekingState(PlayerFactory owner, PlayerHandle target, int position, boolean audible) {
    super(0);
    this.host = owner;
    this.handle = target;
    this.position = position;
    this.audible = audible;
  }

  // Builds a fresh player and prepares it at the saved position.
  @Override
  public final PlaybackState toStarted() {
    // Works only after a PlayerHandle has registered with the factory, which the handle's
    // constructor does before creating this state.
    PlaybackErrorListener context = host.buildPlayer();
    long positionMs = this.position;
    MediaPlayerImpl player = context.player;
    player.seekTo(positionMs);
    context.config.handler.post(new ResetCommand(context.config, 1));
    context.cancelStallCheck();
    // For example, uptime 500 with timeoutMs 3000 gives a deadline at 3500.
    if (context.timeoutMs != null) {
      Deadline currentDeadline =
          new Deadline(SystemClock.uptimeMillis() + context.timeoutMs);
      context.pendingStallCheck = currentDeadline;
      context.scheduleStallCheck(currentDeadline);
    }
    player.setVolume(this.audible ? 1.0f : 0.0f);
    player.prepare();
    return new PreparedState(this.host, context, this.handle);
  }

  @Override
  public final PlaybackState toReleased() {
    return this;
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
