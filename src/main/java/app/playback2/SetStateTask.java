package app.playback2;

import app.overlay.PlayerEngine;

/**
 * Main-thread task that calls the engine's onStarted; the resume transitions pass the current
 * position as value.
 */
public final class SetStateTask implements Runnable {

  public final PlayerHandle owner;
  public final int value;

  public SetStateTask(PlayerHandle owner, int stateId) {
    this.owner = owner;
    this.value = stateId;
  }

  @Override
  public void run() {
    PlayerEngine engine = (PlayerEngine) owner.component;
    engine.onStarted(value);
  }
}
