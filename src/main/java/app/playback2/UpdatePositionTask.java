package app.playback2;

import app.overlay.PlayerEngine;

import session.PlaybackHost;

import media.PlaybackView;
import media.PositionUpdateTask;

/**
 * Main-thread task that sends the position, widened to long, and the host's current rate to the
 * playback view by posting a PositionUpdateTask on the view's own handler.
 */
public final class UpdatePositionTask implements Runnable {

  public final PlayerHandle owner;
  public final int value;
  public UpdatePositionTask(PlayerHandle owner, int value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void run() {
    PlayerEngine engine = (PlayerEngine) owner.component;
    PlaybackHost host = engine.host;
    long position = value;
    double rate = host.rate;
    PlaybackView view = host.view;
    view.handler.post(new PositionUpdateTask(view, position, rate));
  }
}
