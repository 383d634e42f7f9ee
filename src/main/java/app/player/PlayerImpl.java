/*
 * Coordinates playback between a data source, a video SampleQueue and an AudioSampleQueue shared
 * through a SyncController, and video and audio sinks that run on the looper given to the
 * constructor. prepare, start, pause, stop and setPlayWhenReady wrap a command in PlayerCommand
 * and post it to playbackHandler, while resume and setSurface change state directly on the calling
 * thread. fillBuffers moves chunks from the data state's video and audio deques into the two
 * queues up to a target time. onBufferTimeout uses it with a lookahead of timeoutUs to move the
 * player out of states 11 and 12.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import ad.model.AdResponse;
import ad.model.ObjectPair;

import app.audio.codec.RendererStateHolder;
import app.audio.codec.SampleQueue;
import app.cache.data.MovieDataChunk;
import app.cache.data.MovieDataState;
import app.cache.data.MovieDataStatus;
import app.cache.data.PlayerStateHandler;
import app.cache.data.SyncController;
import app.di.CueSnapshot;
import app.imagecache.CacheEntry;
import app.imagecache.DeliveryTask;
import app.overlay.EventDispatcher;
import app.overlay.KeepScreenOffRunnable;
import app.overlay.PlayerEngine;
import app.overlay.StopRunnable;
import app.tasks.AdLoadTask;

import reading.ReadContext;
import app.log.ErrorNotifier;
import source.MovieDataSource;
import source.ResetCommand;
import sampling.AudioHandler;
import sampling.AudioSampleQueue;

import java.util.ArrayDeque;

import playback.MediaSource;

public final class PlayerImpl implements
        Player,
        PlayerListener {
    /**
     * Used only by onBufferTimeout, to post AdTask notifications to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final PlayerEngine sessionManager;
    public final SyncController bufferManager;
    public final SampleQueue videoBuffer;
    public final AudioSampleQueue audioBuffer;
    public final PlayerStateHandler frameScheduler;
    public final RendererStateHolder videoSink;
    public final AudioHandler audioSink;
    public final ObjectPair config;
    public final MovieDataState renderer;
    public final EventDispatcher listener;
    public final KeywordClickHandler surfaceHolder;
    /**
     * Handler on the constructor's looper. Queued commands and error notices run here, and the
     * sinks and the surface holder are given the same looper or handler.
     */
    public final Handler playbackHandler;
    public long positionUs;
    public final long timeoutUs;
    /**
     * Player state code. It starts at 1, and onBufferTimeout, resume and setSurface move it
     * between values such as 3, 4, 5, 6, 7, 11 and 12.
     */
    public int state;
    /**
     * Token for playback-handler callbacks. onBufferTimeout removes everything posted with it and
     * then clears it.
     */
    public Object pendingCallback;

    public PlayerImpl(
            PlayerEngine sessionManager, CacheEntry cacheEntry,
            AdLoadTask adTask, MovieDataSource dataSource,
            EventDispatcher eventDispatcher, TextureView textureView,
            Looper looper, ReadContext readContext) {
        System.identityHashCode(this);
        state = 1;
        pendingCallback = null;
        playbackHandler = new Handler(looper);
        this.sessionManager = sessionManager;
        AdResponse blob = adTask.response;
        // With no close button the lookahead defaults to 2000000. Otherwise the button's start is
        // multiplied by 1000, so a start of 3000 gives 3000000.
        timeoutUs = blob.closeButton == null
                ? 2000000L
                : ((long) blob.closeButton.start) * 1000L;
        config = blob.endCard;
        listener = eventDispatcher;
        Handler handler = eventDispatcher.handler;
        ResetCommand resetCommand = new ResetCommand(eventDispatcher, 1);
        // Posted to the dispatcher's own handler, so the reset runs on that handler's thread
        // rather than inline.
        handler.post(resetCommand);
        surfaceHolder = new KeywordClickHandler(textureView, readContext);
        // The three fields are set together under the holder's lock, so code reading them under
        // the same lock never sees a partly attached holder.
        synchronized (surfaceHolder.lock) {
            surfaceHolder.released = false;
            surfaceHolder.listener = this;
            surfaceHolder.handler = playbackHandler;
        }
        renderer = new MovieDataState(readContext, cacheEntry, adTask, dataSource, this, looper);
        frameScheduler = new PlayerStateHandler(this);
        videoBuffer = new SampleQueue();
        audioBuffer = new AudioSampleQueue();
        // Both queues must exist before the SyncController that shares them, and the controller
        // must exist before the two sinks that receive it.
        bufferManager = new SyncController(videoBuffer, audioBuffer);
        videoSink = new RendererStateHolder(playbackHandler.getLooper(), bufferManager, this);
        audioSink = new AudioHandler(
                playbackHandler.getLooper(), bufferManager, this
        );
    }

    /**
     * Does nothing unless both queues can be filled to the controller time plus timeoutUs. For
     * example, with timeUs 1000000 and the default 2000000, each queue must reach 3000000 or stop
     * needing data. On success, pending callbacks are cancelled. State 11 then becomes 6 and the
     * surface holder is detached; state 12 becomes 5 without detaching. Both post a StopRunnable
     * to the dispatcher and an AdTask to the main thread. In any other state, only the
     * cancellation happens.
     */
    public static void onBufferTimeout(PlayerImpl owner, SyncController bufferManager) {
        PlayerImpl player = owner;
        SyncController controller = bufferManager;
        if (!player.fillBuffers(controller.timeUs + player.timeoutUs)) {
            return;
        }
        Object callbackToken = player.pendingCallback;
        if (callbackToken != null) {
            Handler handler = player.playbackHandler;
            handler.removeCallbacksAndMessages(callbackToken);
            player.pendingCallback = null;
        }
        int currentState = player.state;
        Handler mainHandler = player.mainHandler;
        EventDispatcher dispatcher = player.listener;
        if (currentState == 11) {
            player.state = 6;
            player.surfaceHolder.detach();
            Handler dispatcherHandler = dispatcher.handler;
            Runnable stopTask = new StopRunnable(dispatcher);
            dispatcherHandler.post(stopTask);
            Runnable notifyTask = new AdTask(player, 0);
            mainHandler.post(notifyTask);
        } else if (currentState == 12) {
            player.state = 5;
            Handler dispatcherHandler = dispatcher.handler;
            Runnable stopTask = new StopRunnable(dispatcher);
            dispatcherHandler.post(stopTask);
            Runnable notifyTask = new AdTask(player, 0);
            mainHandler.post(notifyTask);
        }
    }

    @Override
    public void prepare() {
        PendingStallCheck command = new PendingStallCheck();
        command.owner = this;
        // As with start, pause, stop and setPlayWhenReady, the command is queued on the playback
        // looper. These calls therefore take effect later, in the order they were posted.
        Runnable task = new PlayerCommand(this, command);
        playbackHandler.post(task);
    }

    @Override
    public void start() {
        CueSnapshot command = new CueSnapshot(this);
        Runnable task = new PlayerCommand(this, command);
        playbackHandler.post(task);
    }

    @Override
    public void pause() {
        PlayerResources command = new PlayerResources(this);
        Runnable task = new PlayerCommand(this, command);
        playbackHandler.post(task);
    }

    @Override
    public void resume() {
        // Runs on the calling thread and branches on the ordinal of state. Ordinal 3 keeps state
        // 3. Ordinals 6, 7 and 8 set state 6, reset the frame scheduler, post
        // KeepScreenOffRunnable to the dispatcher and reapply the video sink. Any other value
        // returns before the audio flush.
        int i = enums.EnumOrdinal.of(state);
        AudioHandler audioHandler = audioSink;
        SyncController bufferManager = this.bufferManager;
        EventDispatcher dispatcher;
        if (i != 3) {
            if (i != 6) {
                if (i != 7) {
                    if (i != 8)
                        return;
                }
            }
            state = 6;
            frameScheduler.reset();
            dispatcher = listener;
            Handler dispatcherHandler = dispatcher.handler;
            Runnable keepScreenOffTask = new KeepScreenOffRunnable(dispatcher);
            dispatcherHandler.post(keepScreenOffTask);
            RendererStateHolder surfaceSink = videoSink;
            surfaceSink.applyState(bufferManager);
        } else {
            state = 3;
        }
        // getClass only throws NullPointerException when audioSink is null; flush is static and
        // acts on the shared controller.
        audioHandler.getClass();
        AudioHandler.flush(bufferManager);
    }

    @Override
    public void stop() {
        ReadContext command = new ReadContext(this);
        Runnable task = new PlayerCommand(this, command);
        playbackHandler.post(task);
    }

    @Override
    public void release() {
    }

    @Override
    public void setPlayWhenReady(boolean isPlaying) {
        PlayWhenReadyListener command = new PlayWhenReadyListener(
                this, isPlaying);
        Runnable task = new PlayerCommand(this, command);
        playbackHandler.post(task);
    }

    @Override
    public void setSurface(Surface surface) {
        // Only states 3 and 6 use the surface, moving to 4 and 7; any other state ignores it. Each
        // branch requeues pending audio samples, then renders the surface at the controller's
        // current time.
        int i = state;
        AudioHandler audioHandler = audioSink;
        SyncController bufferManager = this.bufferManager;
        if (i == 3) {
            audioHandler.getClass();
            AudioSampleQueue queue = bufferManager.audioQueue;
            // Move pending samples back to the front of the queue.
            while (true) {
                boolean empty = queue.pending.isEmpty();
                if (empty) {
                    break;
                }
                // pollLast paired with addFirst keeps the original order: pending [a, b] ahead of
                // samples [c] becomes samples [a, b, c].
                queue.samples.addFirst(queue.pending.pollLast());
            }
            bufferManager.renderer.render(surface, bufferManager.timeUs);
            state = 4;
        } else if (i == 6) {
            audioHandler.getClass();
            AudioSampleQueue queue = bufferManager.audioQueue;
            // Same requeue and render as the state-3 branch; only the resulting state differs.
            while (true) {
                boolean empty = queue.pending.isEmpty();
                if (empty) {
                    break;
                }
                queue.samples.addFirst(queue.pending.pollLast());
            }
            bufferManager.renderer.render(surface, bufferManager.timeUs);
            state = 7;
        }
    }

    @Override
    public int getCurrentPosition() {
        // Divides with truncation, so 2500999 gives 2500. The int cast wraps when the quotient
        // exceeds Integer.MAX_VALUE.
        return (int) (bufferManager.timeUs / 1000L);
    }

    public void reportError(MediaSource exception) {
        ErrorNotifier notifier = new ErrorNotifier(this, exception);
        // postAtFrontOfQueue lets the error notice run ahead of commands already waiting on the
        // playback handler.
        playbackHandler.postAtFrontOfQueue(new DeliveryTask(this, notifier));
    }

    // Returns true only if neither queue ran out of ready chunks before reaching timeUs.
    public boolean fillBuffers(long timeUs) {
        // Video is filled first, then audio. The audio loop runs even when video came up short.
        // Each chunk moved sets the queue's lastTimeUs to the chunk's time and may mark end of
        // stream.
        MovieDataStatus status;
        boolean videoFilled;
        boolean audioFilled;
        SampleQueue videoBuffer = this.videoBuffer;
        while (true) {
            // A video queue that is not accepting, or has ended, counts as filled and never makes
            // the result false.
            if (!videoBuffer.accepting || videoBuffer.endOfStream) {
                videoFilled = true;
                break;
            }
            long lasttimeus = videoBuffer.lastTimeUs;
            boolean reached = lasttimeus >= timeUs;
            if (reached) {
                videoFilled = true;
                break;
            }
            status = renderer.status;
            MovieDataChunk movieDataChunk;
            // Only data state 2 yields chunks. Any other state reads as no chunk and ends the loop
            // as not filled.
            if (status.state != 2) {
                movieDataChunk = null;
            } else {
                boolean load = false;
                // The deque is read under videoLock, but load is called only after the lock is
                // released.
                synchronized (status.videoLock) {
                    ArrayDeque videoChunks = status.videoChunks;
                    boolean empty = videoChunks.isEmpty();
                    if (empty) {
                        movieDataChunk = null;
                    } else {
                        Object o = videoChunks.pollFirst();
                        movieDataChunk = (MovieDataChunk) (o);
                    }
                    int i = videoChunks.size();
                    // Fewer than 3 chunks left after the poll triggers a load. Taking one from 3
                    // leaves 2 and triggers it, and so does finding the deque empty.
                    if (i < 3) {
                        load = true;
                    }
                }

                if (load) {
                    status.loader.load();
                }
            }
            if (movieDataChunk == null) {
                videoFilled = false;
                break;
            }
            // Video chunks go into trimmedSamples, whereas audio chunks go into samples.
            videoBuffer.trimmedSamples.addLast(movieDataChunk);
            videoBuffer.lastTimeUs = movieDataChunk.timeUs;
            if (movieDataChunk.endOfStream) {
                videoBuffer.endOfStream = true;
            }
        }
        AudioSampleQueue audioQueue = this.audioBuffer;
        while (true) {
            // Audio has no accepting check. Only end of stream or reaching timeUs ends this loop
            // as filled.
            boolean queueEndOfStream = audioQueue.endOfStream;
            if (!queueEndOfStream) {
                long lasttimeus = audioQueue.lastTimeUs;
                boolean reached = lasttimeus >= timeUs;
                if (reached) {
                    audioFilled = true;
                    break;
                }
                status = renderer.status;
                MovieDataChunk movieDataChunk;
                if (status.state != 2) {
                    movieDataChunk = null;
                } else {
                    boolean load = false;
                    // Same lock, threshold of 3 and out-of-lock load as the video side, using
                    // audioLock and audioChunks.
                    synchronized (status.audioLock) {
                        ArrayDeque audioChunks = status.audioChunks;
                        boolean empty = audioChunks.isEmpty();
                        if (empty) {
                            movieDataChunk = null;
                        } else {
                            movieDataChunk = (MovieDataChunk) (audioChunks.pollFirst());
                        }
                        int i = audioChunks.size();
                        if (i < 3) {
                            load = true;
                        }
                    }

                    if (load) {
                        status.loader.load();
                    }
                }
                if (movieDataChunk == null) {
                    audioFilled = false;
                    break;
                }
                audioQueue.samples.addLast(movieDataChunk);
                audioQueue.lastTimeUs = movieDataChunk.timeUs;
                if (movieDataChunk.endOfStream) {
                    audioQueue.endOfStream = true;
                }
            } else {
                audioFilled = true;
                break;
            }
        }
        return videoFilled && audioFilled;
    }
}
