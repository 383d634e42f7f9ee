/*
 * Carries a position-discontinuity event to one listener. It keeps only the reason code and
 * forwards it when invoked.
 */
package analytics;

import util.ListenerSet;

import app.player.listener.Player;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final int mReason;

  public PositionDiscontinuityEvent(AnalyticsCallbacks.EventTime eventTime, int reason, Player.Position oldPosition, Player.Position newPosition) {
    this.mReason = reason;
  }

  @Override
  public final void invoke(Object obj) {
    // The cast throws ClassCastException if the set holds an object that is not an
    // AnalyticsCallbacks.
    AnalyticsCallbacks analyticsCallbacks = (AnalyticsCallbacks) obj;
    analyticsCallbacks.onPositionDiscontinuity(this.mReason);
  }
}
