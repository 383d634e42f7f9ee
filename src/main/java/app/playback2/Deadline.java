package app.playback2;

/**
 * Immutable absolute stall-check deadline, measured on the SystemClock.uptimeMillis clock by every
 * caller shown.
 */
public final class Deadline {

  public final long deadlineMillis;

  public Deadline(long deadlineMillis) {
    this.deadlineMillis = deadlineMillis;
  }
}
