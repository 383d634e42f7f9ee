package app.playback2;

import state.PlaybackState;

/**
 * Main-thread task posted by PlayerHandle.setFlag that passes the flag to the current state's
 * setAudible.
 */
public final class SetFlagTask implements Runnable {

  public final PlayerHandle owner;
  public final boolean value;

  public SetFlagTask(PlayerHandle owner, boolean value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void run() {
    boolean audible = value;
    ((PlaybackState) owner.playbackStates).setAudible(audible);
  }
}
