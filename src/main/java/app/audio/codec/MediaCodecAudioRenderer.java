/*
 * Decodes one audio track with a MediaCodec driven through CodecWrapper callbacks and feeds the
 * PCM to an AudioTrackWrapper on its own thread. start creates and configures the codec and the
 * audio thread. The codec then calls offerInputBuffer to pull compressed samples from the shared
 * SampleQueue, and onOutputBuffer and onOutputFormatChanged to pass results on, either posted at
 * once or appended to pendingQueue. state moves 1 to 2 on start, 2 to 3 on the first non-empty
 * output, to 5 on error, and stop moves 5 to 6 and other states to 1.
 */
package app.audio.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import codec.CodecCallback;
import codec.CodecHandle;
import codec.CodecWrapper;
import codec.IndexedBuffer;
import codec.OutputBuffer;

import data.SampleBuffer;

import errors.MediaSource;
import errors.MovieDataErrorCode;

import app.player.AudioTrackRunnable;
import app.player.SwitchRunnable;

import tasks.FormatRunnable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class MediaCodecAudioRenderer implements CodecCallback {
    public final MediaFormat format;
    public final Looper looper;
    public final RendererStateHolder listener;
    /**
     * Holds output buffers and format changes in arrival order; once it is non-empty, later events
     * are appended here rather than posted, so none can overtake an earlier one.
     */
    public final ArrayDeque pendingQueue;

    public int state = 1;
    /**
     * onOutputBuffer writes a buffer directly only when pendingQueue is empty and
     * presentationTimeUs is below this value; start resets it to 0, so a buffer at 0 µs or later
     * is queued.
     */
    public long startPositionUs;
    public CodecWrapper codecWrapper;
    public AudioTrackWrapper audioTrackWrapper;

    public MediaCodecAudioRenderer(MediaFormat mediaFormat, Looper looper, RendererStateHolder rendererStateHolder) {
        this.format = mediaFormat;
        this.looper = looper;
        this.listener = rendererStateHolder;
        this.pendingQueue = new ArrayDeque();
    }

    @Override
    public final void onError(MediaSource error) {
        // States 5 and 6 mean a failure was already reported, either here or through
        // AudioTrackWrapper.reportError, so later codec errors are dropped; otherwise the error is
        // wrapped in a renderer-level code and sent once.
        switch (this.state) {
            case 5:
            case 6:
                break;
            default:
                this.state = 5;
                MediaSource rendererError = new MediaSource(MovieDataErrorCode.AUDIO_SAMPLE_BUFFER_RENDERER_ON_ERROR, null, null, error);
                this.listener.owner.reportError(rendererError);
                break;
        }
    }

    @Override
    public final void onOutputFormatChanged(CodecHandle codecWrapper, MediaFormat mediaFormat) {
        int i = this.state;
        // Ignores callbacks before start, after a failure, and from any codec other than the
        // current one; after stop codecWrapper is null, so nothing matches.
        if (i == 1 || i == 5 || i == 6 || this.codecWrapper != codecWrapper) {
            return;
        }
        ArrayDeque arrayDeque = this.pendingQueue;
        // Posting directly is allowed only when nothing is pending, so the format change cannot
        // overtake buffers that are already queued.
        if (arrayDeque.isEmpty()) {
            AudioTrackWrapper audioTrackWrapper = this.audioTrackWrapper;
            audioTrackWrapper.handler.post(new FormatRunnable(2, audioTrackWrapper, mediaFormat));
        } else {
            arrayDeque.addLast(new QueuedEvent(2, null, mediaFormat));
        }
    }

    @Override
    public final void onOutputBuffer(CodecHandle codecWrapper, OutputBuffer result) {
        ByteBuffer outputBuffer;
        int i = this.state;
        if (i == 1 || i == 5 || i == 6 || this.codecWrapper != codecWrapper) {
            return;
        }
        MediaCodec.BufferInfo bufferInfo = result.info;
        // An empty output carries no audio and does not count as the first output.
        if (bufferInfo.size == 0) {
            return;
        }
        // The 2 to 3 transition happens once, on the first non-empty buffer; the flag is kept for
        // the notification at the end of the method.
        boolean firstOutput = i == 2;
        if (firstOutput) {
            this.state = 3;
        }
        ArrayDeque arrayDeque = this.pendingQueue;
        // Example: with startPositionUs 0, a buffer at 20000 µs fails the time test and goes to
        // the queue; a direct write needs both an empty queue and an earlier timestamp.
        if (arrayDeque.isEmpty() && bufferInfo.presentationTimeUs < this.startPositionUs) {
            AudioTrackWrapper audioTrackWrapper = this.audioTrackWrapper;
            int i2 = result.index;
            CodecWrapper codecWrapper2 = this.codecWrapper;
            codecWrapper2.getClass();
            try {
                outputBuffer = codecWrapper2.codec.getOutputBuffer(i2);
            } catch (Exception e) {
                // The failure is reported through the codec wrapper, and nothing from this buffer
                // is written.
                codecWrapper2.reportError(new MediaSource(MovieDataErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_GET_OUTPUT_BUFFER, null, e, null));
                return;
            }
            ((Buffer) outputBuffer).position(bufferInfo.offset);
            // Copies exactly bufferInfo.size bytes starting at bufferInfo.offset, so the codec
            // buffer can be handed back before the audio thread uses the data.
            int size = bufferInfo.size;
            byte[] data = new byte[size];
            outputBuffer.get(data, 0, size);
            CodecWrapper codecWrapper3 = this.codecWrapper;
            codecWrapper3.releaseOutputBuffer(result, false);
            audioTrackWrapper.handler.post(new AudioTrackWriteTask(audioTrackWrapper, data));
        } else {
            // The OutputBuffer itself is queued, not a copy, so this branch keeps the codec buffer
            // without releasing it.
            arrayDeque.addLast(new QueuedEvent(1, result, null));
        }
        // Runs once per start: it notifies the holder's handler with a DecodeStepAction after the
        // first non-empty output.
        if (firstOutput) {
            RendererStateHolder rendererStateHolder = this.listener;
            rendererStateHolder.getClass();
            DecodeStepAction decodeStepAction = new DecodeStepAction(rendererStateHolder);
            rendererStateHolder.handler.post(new SwitchRunnable(1, rendererStateHolder, decodeStepAction));
        }
    }

    @Override
    public final boolean offerInputBuffer(CodecWrapper codecWrapper, IndexedBuffer result) {
        int i = this.state;
        if (i != 1 && i != 5 && i != 6 && this.codecWrapper == codecWrapper) {
            // Takes the next sample from the front of trimmedSamples and records it on samples;
            // SampleQueue.skipSamplesBefore can later move recorded samples back to the front of
            // trimmedSamples.
            SampleQueue sampleQueue = this.listener.callbacks.sampleQueue;
            SampleBuffer sample = (SampleBuffer) sampleQueue.trimmedSamples.pollFirst();
            if (sample != null) {
                sampleQueue.samples.addLast(sample);
            }
            // With no sample, the method returns false and the input buffer is not queued.
            if (sample != null) {
                ByteBuffer buffer = result.buffer;
                ((Buffer) buffer).rewind();
                byte[] data = sample.data;
                int offset = sample.offset;
                int length = sample.length;
                buffer.put(data, offset, length);
                ((Buffer) buffer).rewind();
                this.codecWrapper.queueInputBuffer(result, sample, length);
                return true;
            }
        }
        return false;
    }

    public final void start() {
        int i = this.state;
        // start acts only in state 1; after a failure, stop leads to state 6, and from there the
        // renderer cannot start again.
        if (i != 1) {
            return;
        }
        this.state = 2;
        this.startPositionUs = 0L;
        this.pendingQueue.clear();
        MediaFormat mediaFormat = this.format;
        RendererStateHolder rendererStateHolder = this.listener;
        // The decoder is chosen by the format's mime string. A creation failure is reported
        // straight to the player, and the renderer stays in state 2 with no codec, which stop
        // tolerates.
        String string = mediaFormat.getString("mime");
        MediaCodec mediaCodec;
        try {
            mediaCodec = MediaCodec.createDecoderByType(string);
        } catch (IOException e) {
            rendererStateHolder.owner.reportError(new MediaSource(
                    MovieDataErrorCode.AUDIO_SAMPLE_BUFFER_RENDERER_ERROR_MEDIA_CODEC_CREATE_FAILED, null, e, null));
            return;
        }
        CodecWrapper codecWrapper = new CodecWrapper(mediaCodec, this, this.looper);
        // Set before configure, so any callback from this codec compares equal to
        // this.codecWrapper.
        this.codecWrapper = codecWrapper;
        codecWrapper.configure(mediaFormat, null);
        AudioTrackWrapper audioTrackWrapper = new AudioTrackWrapper(this);
        this.audioTrackWrapper = audioTrackWrapper;
        if (audioTrackWrapper.state != 1) {
            return;
        }
        HandlerThread handlerThread = new HandlerThread(audioTrackWrapper.name);
        audioTrackWrapper.thread = handlerThread;
        handlerThread.start();
        // The handler runs on the wrapper's own thread, so AudioTrack work stays off the codec's
        // looper.
        Handler handler = new Handler(audioTrackWrapper.thread.getLooper());
        audioTrackWrapper.handler = handler;
        audioTrackWrapper.state = 2;
        // The first task on the audio thread receives the input format; later output format
        // changes are posted the same way.
        handler.post(new FormatRunnable(2, audioTrackWrapper, mediaFormat));
    }

    public final void stop() {
        int i = this.state;
        if (i == 1 || i == 6) {
            return;
        }
        // A failed renderer moves to 6 rather than 1, so it keeps its failed status and start
        // stays disabled.
        if (i == 5) {
            this.state = 6;
        } else {
            this.state = 1;
        }
        CodecWrapper codecWrapper2 = this.codecWrapper;
        if (codecWrapper2 != null) {
            // Codec state 3 marks it as released, so release runs at most once; removing handler
            // messages drops callbacks already posted for this codec.
            if (codecWrapper2.state != 3) {
                codecWrapper2.state = 3;
                codecWrapper2.codec.release();
                codecWrapper2.handler.removeCallbacksAndMessages(null);
            }
            this.codecWrapper = null;
        }
        AudioTrackWrapper audioTrackWrapper2 = this.audioTrackWrapper;
        if (audioTrackWrapper2 != null) {
            Handler handler = audioTrackWrapper2.handler;
            if (handler != null) {
                // postAtFrontOfQueue runs this AudioTrackRunnable ahead of any write tasks still
                // waiting on the audio thread.
                handler.postAtFrontOfQueue(new AudioTrackRunnable(audioTrackWrapper2, 1));
            }
            this.audioTrackWrapper = null;
        }
        this.pendingQueue.clear();
    }
}
