package app.playback2;

import app.overlay.PlayerEngine;

/**
 * Main-thread task that tells the handle's engine that playback paused at value; the pause and
 * release transitions post it.
 */
public final class ReportTask implements Runnable {

  public final PlayerHandle owner;
  public final int value;

  public ReportTask(PlayerHandle owner, int value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void run() {
    PlayerEngine engine = (PlayerEngine) owner.component;
    engine.onPaused(value);
  }
}
