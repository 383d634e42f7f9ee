/*
 * Declares the analytics hooks that a listener must implement. It takes in callbacks from its
 * superinterfaces and adds audio and video decoder, rendering, frame-drop and load notifications.
 * None of these methods has a default body, unlike AnalyticsCallbacks, so each implementer must
 * supply all of them.
 */
package analytics;

import app.playback.MediaEventListener;
import app.playback.PlaybackSource;

import ad.model.ItemList;

import android.os.Looper;

import androidx.annotation.Nullable;

import app.player.listener.Format;
import app.player.listener.Player;
import app.player.listener.PlayerInstance;

import androidx.media3.exoplayer.DecoderCounters;
import decoder.DecoderReuseInfo;

import events.EventSource;

public interface AnalyticsListener extends Player.Listener , MediaEventListener , EventSource.SourceListener , com.google.android.exoplayer2.drm.c_2 {
    void onAudioCodecError(Exception error);

    void onAudioDecoderCreated(String decoderName);

    void onAudioDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioEnabled(DecoderCounters counters);

    /**
     * reuseInfo may be null, so an implementer must accept a format change that carries no
     * decoder-reuse details; the same holds for the video variant.
     */
    void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseInfo reuseInfo);

    void onAudioOutputError(Exception error);

    void onAudioPositionChanged(long timeMs);

    void onAudioSessionReleased();

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onVideoEnabled(DecoderCounters counters);

    void onDroppedFrames(int count, long elapsedMs);

    void onMediaLoadCompleted(ItemList items, @Nullable PlaybackSource.PeriodId periodId);

    void onOutputRendered(long timeMs, Object output);

    void onRendererInitialized(PlayerInstance player, Looper looper);

    void onVideoCodecError(Exception error);

    void onVideoDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoFrameDropped(int count, long elapsedMs);

    void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseInfo reuseInfo);

    void onVideoSizeChanged(PageSource pageSource);

    void release();
}
