/*
 * Declares a callback interface whose eight methods all default to empty bodies, so an implementer
 * overrides only the events it needs, plus two value types passed with those events. EventTime is
 * an immutable snapshot of the playback context of one event: it holds the timeline, window,
 * period and position the event refers to, next to the player's current ones, and it compares by
 * all ten fields. Events pairs a FlagSet of event ids with one EventTime per id, copied when it is
 * built, so that every flagged id has an entry.
 */
package analytics;

import app.playback.PlaybackSource;
import app.playback.SheetSlot;

import cues.PendingStallCheck;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import app.player.listener.PlaybackParameters;
import app.player.listener.PlayerInstance;
import app.player.listener.Timeline;

import common.MathUtils;

import androidx.media3.exoplayer.DecoderCounters;

import util.FlagSet;

import java.util.Arrays;
import java.util.Objects;

public interface AnalyticsCallbacks
{
    default void onPositionDiscontinuity(int reason) {
    }

    default void onDecoderDisabled(DecoderCounters counters) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onSeekProcessed(int windowIndex, long positionMs, EventTime eventTime) {
    }

    default void onLoadStarted(EventTime eventTime, SheetSlot loadEventInfo) {
    }

    default void onMetadataChanged(SheetSlot metadata) {
    }

    default void onCuesChanged(PendingStallCheck cues) {
    }

    default void onEvents(PlayerInstance player, Events events) {
    }

    public static final class EventTime {
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        @Nullable
        public final PlaybackSource.PeriodId currentMediaPeriodId;
        public final long contentPositionMs;
        public final long totalBufferedDurationMs;
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        @Nullable
        public final PlaybackSource.PeriodId mediaPeriodId;
        public final long eventPositionMs;


        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, @Nullable PlaybackSource.PeriodId mediaPeriodId, long eventPositionMs, Timeline currentTimeline, int currentWindowIndex, @Nullable PlaybackSource.PeriodId currentMediaPeriodId, long contentPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.contentPositionMs = contentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Only an exact EventTime matches. The primitive fields are compared first, and the four
         * reference fields go through MathUtils.equal, including the two nullable period ids.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && EventTime.class == obj.getClass()) {
                EventTime eventTime = (EventTime) obj;
                return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.contentPositionMs == eventTime.contentPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && MathUtils.equal(this.timeline, eventTime.timeline) && MathUtils.equal(this.mediaPeriodId, eventTime.mediaPeriodId) && MathUtils.equal(this.currentTimeline, eventTime.currentTimeline) && MathUtils.equal(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, with the primitives boxed, so equal
            // instances give equal hashes.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.contentPositionMs), Long.valueOf(this.totalBufferedDurationMs)});
        }
    }

    final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;


        /**
         * Builds a private SparseArray that holds only the flagged ids, in the order flags.get(i)
         * returns them. Extra entries in the passed array are dropped: for flags {3, 7} and
         * entries at 3, 7 and 9, the copy keeps 3 and 7.
         */
        public Events(FlagSet RtpSpsPpsExtractorParams, SparseArray<EventTime> eventTimes) {
            this.flags = RtpSpsPpsExtractorParams;
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(RtpSpsPpsExtractorParams.bits.size());
            for (int i = 0; i < RtpSpsPpsExtractorParams.bits.size(); i++) {
                int event = RtpSpsPpsExtractorParams.get(i);
                EventTime eventTime = eventTimes.get(event);
                // A flagged id with no EventTime throws NullPointerException here, so no Events is
                // built.
                Objects.requireNonNull(eventTime);
                eventTimesCopy.append(event, eventTime);
            }
            this.eventTimes = eventTimesCopy;
        }


        /**
         * Answers from the flags, not from eventTimes.
         */
        public final boolean contains(int event) {
            return this.flags.bits.get(event);
        }
    }
}
