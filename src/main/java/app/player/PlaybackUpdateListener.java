/*
 * Advances playback to a new time when run against a PendingStallCheck, acting only while the
 * player is in state 9. It first fills buffers ahead of that time, then checks the video sample
 * queue and the audio buffer. Running past the end moves the player to state 10 and posts stop
 * tasks. Running out of buffered data moves it to state 11 and arms the StallWatchdog timeout.
 * Otherwise it records the time, trims queued video samples, drains audio renderer and output
 * queues up to it, and releases the check's audio output once an enabled audio buffer has been
 * passed.
 */
package app.player;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;

import ad.model.ObjectPair;
import app.audio.codec.AudioTrackWrapper;
import app.audio.codec.AudioTrackWriteTask;
import app.audio.codec.MediaCodecAudioRenderer;
import app.audio.codec.QueuedEvent;
import app.audio.codec.RendererStateHolder;
import app.audio.codec.SampleQueue;
import app.cache.data.MovieDataLoader;
import app.cache.data.PendingStallCheck;
import app.cache.data.StallState;
import app.cache.data.TimedSample;
import app.overlay.EventDispatcher;
import codec.CodecWrapper;
import codec.OutputBuffer;
import command.PauseCommand2;
import errors.MediaSource;
import errors.MovieDataErrorCode;
import output.AudioBuffer;
import output.AudioOutput;
import output.AudioSink;
import task.ReleaseTask;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class PlaybackUpdateListener implements MovieDataLoader {
    public final PlayerImpl player;
    public final long timeUs;

    public PlaybackUpdateListener(PlayerImpl playerImpl, long j) {
        this.player = playerImpl;
        this.timeUs = j;
    }

    @Override
    public final void apply(Object obj) {
        PendingStallCheck pendingStallCheck = (PendingStallCheck) obj;
        PlayerImpl playerImpl = this.player;
        if (playerImpl.state != 9) {
            return;
        }
        long j = this.timeUs;
        // The fill target runs timeoutUs beyond the time being played.
        playerImpl.fillBuffers(playerImpl.timeoutUs + j);
        SampleQueue sampleQueue = playerImpl.videoBuffer;
        boolean z = sampleQueue.accepting;
        Handler handler = playerImpl.mainHandler;
        AudioSink audioSink = playerImpl.audioSink;
        EventDispatcher eventDispatcher = playerImpl.listener;
        StallState stallState = playerImpl.frameScheduler;
        RendererStateHolder rendererStateHolder = playerImpl.videoSink;
        // The queue has seen end of stream and the time is past its last sample, so playback ends:
        // the scheduler and sinks are reset for this check, a PauseCommand2 goes to the listener's
        // handler and a StopTask goes to the main handler.
        if (z && sampleQueue.endOfStream && j > sampleQueue.lastTimeUs) {
            playerImpl.state = 10;
            stallState.reset();
            rendererStateHolder.applyState((PendingStallCheck) obj);
            audioSink.getClass();
            AudioSink.reset((PendingStallCheck) obj);
            eventDispatcher.handler.post(new PauseCommand2(eventDispatcher, 1));
            handler.post(new StopTask(playerImpl, 0));
            return;
        }
        AudioBuffer audioBuffer = playerImpl.audioBuffer;
        // An enabled audio buffer that the time has passed ends playback through the same steps.
        if (audioBuffer.enabled && j > audioBuffer.endUs) {
            playerImpl.state = 10;
            stallState.reset();
            rendererStateHolder.applyState((PendingStallCheck) obj);
            audioSink.getClass();
            AudioSink.reset((PendingStallCheck) obj);
            eventDispatcher.handler.post(new PauseCommand2(eventDispatcher, 1));
            handler.post(new StopTask(playerImpl, 0));
            return;
        }
        // Video is still arriving but the time has overtaken the last queued sample, so the player
        // enters state 11 to wait for data.
        if (z && !sampleQueue.endOfStream && sampleQueue.lastTimeUs < j) {
            playerImpl.state = 11;
            ObjectPair objectPair = playerImpl.config;
            // The watchdog is armed only when config's first value holds a timeout and no callback
            // is pending. The deadline is that many uptime milliseconds from now, so repeated
            // underruns keep the first deadline.
            if (objectPair != null && ((Long) objectPair.first) != null && playerImpl.pendingCallback == null) {
                playerImpl.pendingCallback = new Object();
                playerImpl.positionUs = SystemClock.uptimeMillis() + ((Long) objectPair.first).longValue();
                if (playerImpl.pendingCallback != null) {
                    // A timeout below zero puts the deadline in the past and reports the stall at
                    // once. Otherwise the StallWatchdog is posted 500 ms out, with pendingCallback
                    // as its Handler token.
                    if (SystemClock.uptimeMillis() > playerImpl.positionUs) {
                        playerImpl.reportError(new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_STALL_TIMEOUT, null, null, null));
                    } else {
                        playerImpl.playbackHandler.postAtTime(new StallWatchdog(playerImpl), playerImpl.pendingCallback, SystemClock.uptimeMillis() + 500);
                    }
                }
            }
            // Unlike the end path, an underrun posts a StateCommand2 and a PageContent task rather
            // than stop tasks.
            stallState.reset();
            rendererStateHolder.applyState((PendingStallCheck) obj);
            audioSink.getClass();
            AudioSink.reset((PendingStallCheck) obj);
            eventDispatcher.handler.post(new StateCommand2(eventDispatcher, 1));
            handler.post(new PageContent(playerImpl));
            return;
        }
        AudioBuffer audioBuffer2 = playerImpl.audioBuffer;
        // A disabled audio buffer whose end lies before the time is treated as the same underrun.
        if (!audioBuffer2.enabled && audioBuffer2.endUs < j) {
            playerImpl.state = 11;
            ObjectPair objectPair2 = playerImpl.config;
            if (objectPair2 != null && ((Long) objectPair2.first) != null && playerImpl.pendingCallback == null) {
                playerImpl.pendingCallback = new Object();
                playerImpl.positionUs = SystemClock.uptimeMillis() + ((Long) objectPair2.first).longValue();
                if (playerImpl.pendingCallback != null) {
                    if (SystemClock.uptimeMillis() > playerImpl.positionUs) {
                        playerImpl.reportError(new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_STALL_TIMEOUT, null, null, null));
                    } else {
                        playerImpl.playbackHandler.postAtTime(new StallWatchdog(playerImpl), playerImpl.pendingCallback, SystemClock.uptimeMillis() + 500);
                    }
                }
            }
            stallState.reset();
            rendererStateHolder.applyState((PendingStallCheck) obj);
            audioSink.getClass();
            AudioSink.reset((PendingStallCheck) obj);
            eventDispatcher.handler.post(new StateCommand2(eventDispatcher, 1));
            handler.post(new PageContent(playerImpl));
            return;
        }
        pendingStallCheck.timeUs = j;
        if (rendererStateHolder.state != 1) {
            // Drop queued samples that lie before the new position
            SampleQueue sampleQueue2 = pendingStallCheck.videoBuffer;
            ArrayDeque arrayDeque = sampleQueue2.samples;
            Iterator it = arrayDeque.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((TimedSample) it.next()).timeUs >= j) {
                    break;
                } else {
                    i++;
                }
            }
            // When every queued sample precedes the time, or the queue is empty, trimmedSamples is
            // counted the same way to decide what survives.
            if (i == arrayDeque.size()) {
                ArrayDeque arrayDeque2 = sampleQueue2.trimmedSamples;
                Iterator it2 = arrayDeque2.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (((TimedSample) it2.next()).timeUs >= j) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // All trimmed samples also precede the time, or there are none, so both queues are
                // emptied.
                if (i2 == arrayDeque2.size()) {
                    arrayDeque.clear();
                    arrayDeque2.clear();
                } else if (i2 == 0) {
                    while (true) {
                        if (arrayDeque.size() <= 1) {
                            break;
                        } else {
                            arrayDeque.pollFirst();
                        }
                    }
                } else {
                    // The main queue is dropped, and the trimmed queue keeps its last sample
                    // before the time at its head.
                    arrayDeque.clear();
                    while (true) {
                        i2--;
                        if (i2 <= 0) {
                            break;
                        } else {
                            arrayDeque2.pollFirst();
                        }
                    }
                }
            } else {
                // Keeps the last sample before the time at the head. With times 0, 10, 20, 30 and
                // a time of 25, i is 3 and two polls leave 20 and 30; an i of 0 removes nothing.
                while (true) {
                    i--;
                    if (i <= 0) {
                        break;
                    } else {
                        arrayDeque.pollFirst();
                    }
                }
            }
        }
        // Only in videoSink state 6 does an audio renderer in state 3 or 4 drain its queue. It is
        // set to state 4 with a start position 1,000,000 microseconds past the time.
        if (rendererStateHolder.state == 6) {
            MediaCodecAudioRenderer mediaCodecAudioRenderer = pendingStallCheck.renderer;
            int i3 = mediaCodecAudioRenderer.state;
            if (i3 == 3 || i3 == 4) {
                mediaCodecAudioRenderer.state = 4;
                mediaCodecAudioRenderer.startPositionUs = j + 1000000;
                while (true) {
                    ArrayDeque arrayDeque3 = mediaCodecAudioRenderer.pendingQueue;
                    // Events drain in order until one reaches the start position. Type-2 events
                    // count as -1, so they never stop the drain while the start position is above
                    // -1.
                    if (arrayDeque3.isEmpty() || (((QueuedEvent) arrayDeque3.peekFirst()).type == 2 ? -1L : ((QueuedEvent) arrayDeque3.peekFirst()).buffer.info.presentationTimeUs) >= mediaCodecAudioRenderer.startPositionUs) {
                        break;
                    }
                    QueuedEvent queuedEvent = (QueuedEvent) arrayDeque3.pollFirst();
                    // A type-2 event posts a ReleaseTask carrying its format to the audio track
                    // wrapper's handler instead of writing data.
                    if (queuedEvent.type == 2) {
                        AudioTrackWrapper audioTrackWrapper = mediaCodecAudioRenderer.audioTrackWrapper;
                        audioTrackWrapper.handler.post(new ReleaseTask(2, audioTrackWrapper, queuedEvent.format));
                    } else {
                        AudioTrackWrapper audioTrackWrapper2 = mediaCodecAudioRenderer.audioTrackWrapper;
                        OutputBuffer outputBuffer = queuedEvent.buffer;
                        int i4 = outputBuffer.index;
                        CodecWrapper codecWrapper = mediaCodecAudioRenderer.codecWrapper;
                        codecWrapper.getClass();
                        ByteBuffer byteBuffer = null;
                        try {
                            byteBuffer = codecWrapper.mediaCodec.getOutputBuffer(i4);
                        } catch (Exception e) {
                            // The event was already polled, so on failure it is dropped after the
                            // error is reported and the drain moves to the next event.
                            codecWrapper.reportError(new MediaSource(MovieDataErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_GET_OUTPUT_BUFFER, null, e, null));
                            continue;
                        }
                        MediaCodec.BufferInfo bufferInfo = outputBuffer.info;
                        byteBuffer.position(bufferInfo.offset);
                        // The bytes from the buffer's offset, size long, are copied into a new
                        // array before the codec buffer is released, and only that copy goes to
                        // the AudioTrackWriteTask.
                        byte[] bArr = new byte[bufferInfo.size];
                        byteBuffer.get(bArr, 0, bArr.length);
                        mediaCodecAudioRenderer.codecWrapper.release(outputBuffer, false);
                        audioTrackWrapper2.handler.post(new AudioTrackWriteTask(audioTrackWrapper2, bArr));
                    }
                }
            }
        }
        audioSink.getClass();
        AudioOutput audioOutput = pendingStallCheck.audioOutput;
        // Without an audio output, the remaining audio steps are skipped.
        if (audioOutput == null) {
            return;
        }
        AudioBuffer audioBuffer3 = pendingStallCheck.audioBuffer;
        boolean z2 = audioBuffer3.enabled && j > audioBuffer3.endUs;
        int i5 = audioOutput.state;
        if (i5 == 3 || i5 == 4) {
            audioOutput.state = 4;
            audioOutput.positionUs = j;
            ArrayDeque arrayDeque4 = audioOutput.pending;
            // Buffers earlier than the time go to the callback in order: all but the last with
            // false, the last with true. With pending times 0, 10, 20 and a time of 15, 0 gets
            // false, 10 gets true and 20 stays queued.
            if (!arrayDeque4.isEmpty() && ((OutputBuffer) arrayDeque4.peekFirst()).info.presentationTimeUs < j) {
                OutputBuffer outputBuffer2 = (OutputBuffer) arrayDeque4.pollFirst();
                while (!arrayDeque4.isEmpty() && ((OutputBuffer) arrayDeque4.peekFirst()).info.presentationTimeUs < j) {
                    audioOutput.callback.onOutputBuffer(outputBuffer2, false);
                    outputBuffer2 = (OutputBuffer) arrayDeque4.pollFirst();
                }
                audioOutput.callback.onOutputBuffer(outputBuffer2, true);
            }
        }
        long j2 = audioBuffer3.targetUs;
        // The audio buffer is trimmed once per new target. When targetUs differs from lastUs and
        // the time has reached it, samples before the target are dropped and lastUs records the
        // target.
        if (j2 != audioBuffer3.lastUs && j2 <= j) {
            while (true) {
                ArrayDeque arrayDeque5 = audioBuffer3.queue;
                if (arrayDeque5.isEmpty() || ((TimedSample) arrayDeque5.peekFirst()).timeUs >= audioBuffer3.targetUs) {
                    break;
                } else {
                    arrayDeque5.pollFirst();
                }
            }
            audioBuffer3.lastUs = audioBuffer3.targetUs;
        }
        // The audio output is released and cleared only when the check's enabled audio buffer has
        // been passed; the field is read again first.
        if (!z2 || (audioOutput = pendingStallCheck.audioOutput) == null) {
            return;
        }
        audioOutput.release();
        pendingStallCheck.audioOutput = null;
    }
}
