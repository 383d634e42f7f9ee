/*
 * Captures a seek's window index, position and EventTime, and replays them to one
 * AnalyticsCallbacks listener when invoked. The constructor's timeMs argument is not stored.
 */
package analytics;

import util.ListenerSet;

public final class SeekProcessedEvent implements ListenerSet.Event {
  public final AnalyticsCallbacks.EventTime eventTime;
  public final int windowIndex;
  public final long positionMs;

  public SeekProcessedEvent(AnalyticsCallbacks.EventTime eventTime, int windowIndex, long positionMs, long timeMs) {
    this.eventTime = eventTime;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }

  @Override
  public final void invoke(Object obj) {
    AnalyticsCallbacks analyticsCallbacks = (AnalyticsCallbacks) obj;
    AnalyticsCallbacks.EventTime eventTime = this.eventTime;
    // The EventTime goes last here, although it comes first in the constructor.
    analyticsCallbacks.onSeekProcessed(this.windowIndex, this.positionMs, eventTime);
  }
}
