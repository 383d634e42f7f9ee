package app.playback2;

import app.overlay.PlayerEngine;

/**
 * Main-thread task that reports completion at the given position to the handle's engine;
 * PlayingState.toLooping posts it before release.
 */
public final class RetryTask implements Runnable {

  public final PlayerHandle owner;
  public final int value;
  public RetryTask(PlayerHandle owner, int value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void run() {
    PlayerEngine engine = (PlayerEngine) owner.component;
    engine.onCompleted(value);
  }
}
