/*
 * Downloads video files over HTTP on a four-thread pool, turns the bytes into a MediaPlayer
 * through DiskCache, and reports the player or an error to each request's listener on the main
 * thread. Each request is a DownloadTask, and the pool's work queue hands out first the task whose
 * view is most on screen. A task runs loadVideo and then always runs finishLoading. finishLoading
 * frees the URL in activeUrls and moves pendingTasks waiting on that URL back into the queue,
 * where loadVideo normally finds the player already cached. A callback is dropped if its
 * VideoLoadInfo is no longer valid when the callback runs.
 */
package com.amoad;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class VideoDownloadManager {

    public static VideoDownloadManager instance;

    private static final int CORE_THREADS = 4;
    private static final int MAX_THREADS = CORE_THREADS;

    /**
     * Work queue of the executor, ordered so the highest getPriority() comes out first. The
     * comparator casts, so every Runnable put here must be a DownloadTask. 256 is only the initial
     * capacity, and the queue grows without bound. Priorities are read from the views at each
     * comparison, so they reflect visibility at that moment.
     */
    public final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>(256, new Comparator<Runnable>() {
        @Override
        public int compare(Runnable o1, Runnable o2) {
            DownloadTask d1 = (DownloadTask) o1;
            DownloadTask d2 = (DownloadTask) o2;
            // Reversed subtraction gives descending order: a task at 3 sorts before one at 1,
            // since 1 - 3 = -2. Values stay within 0..3, so the subtraction cannot overflow.
            return d2.getPriority() - d1.getPriority();
        }
    });

    public final Handler handler;
    /**
     * Requests parked while their URL is being downloaded; finishLoading releases them under the
     * manager's monitor.
     */
    public final ArrayList<DownloadTask> pendingTasks;
    public final DiskCache cache;

    /**
     * URLs with a download in flight; finishLoading removes the entry when its task ends.
     */
    public final HashSet<String> activeUrls;
    public final ThreadPoolExecutor executor;

    public VideoDownloadManager(Context context) {
        // On rejection the submitting thread sleeps 100 ms and submits again. An interrupt during
        // the sleep is swallowed, and the retry still happens.
        RejectedExecutionHandler handler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
                executor.execute(r);
            }
        };
        // Core and maximum sizes are equal, so the pool stays at four threads and further tasks
        // wait in the priority queue.
        this.executor = new ThreadPoolExecutor(CORE_THREADS, MAX_THREADS, 0L, TimeUnit.MILLISECONDS, queue, handler);
        this.cache = DiskCache.getInstance(context);
        // Bound to the main looper, so every listener callback runs on the UI thread.
        this.handler = new Handler(context.getMainLooper());
        this.activeUrls = new HashSet<>();
        this.pendingTasks = new ArrayList<>();
    }

    /**
     * Runs on a pool thread and blocks it for the whole download.
     */
    public static void loadVideo(VideoDownloadManager downloadManager, final VideoLoadInfo loadInfo) {
        final AMoAdNativeInfo.VideoLoadListener listener = loadInfo.listener;
        Handler handler = downloadManager.handler;
        DiskCache cache = downloadManager.cache;
        String url = loadInfo.url;

        // キャッシュ済みの場合は再取得しない
        if (listener != null) {
            // The cache is consulted only for requests with a listener; a request without one
            // always downloads.
            final MediaPlayer player = cache.getPlayer(url);
            if (player != null) {
                if (listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Validity is checked when the posted callback runs, not when it was
                            // posted, so a view rebound to another URL in between gets nothing.
                            if (loadInfo.isValid()) {
                                listener.onLoaded(player, null);
                            }
                        }
                    });
                }
                return;
            }
        }

        byte[] bytes = null;
        AMoAdError error = null;
        InputStream inputStream = null;
        try {
            HttpURLConnection conn = null;
            try {
                // Plain GET with 5 s connect and read timeouts; the connection does not follow
                // redirects.
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setUseCaches(true);
                conn.setRequestMethod("GET");
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.connect();
                inputStream = conn.getInputStream();

                // The whole response is buffered in memory, read 100 KiB at a time until end of
                // stream, so a large file can raise OutOfMemoryError, which DownloadTask.run
                // catches.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int bufferSize = 100 * 1024;
                byte[] buffer = new byte[bufferSize];
                int length;
                while ((length = inputStream.read(buffer, 0, bufferSize)) != -1) {
                    baos.write(buffer, 0, length);
                }
                baos.flush();
                bytes = baos.toByteArray();

            } catch (Exception e) {
                AMoAdLogger.getInstance();
                // Any failure from URL parsing to the last read lands here. bytes stays null, and
                // the error carries the URL and the cause.
                error = new AMoAdError(MessageFormat.format("画像の取得に失敗しました。（url={0}）", url), e);
            }
        } finally {
            if (inputStream != null) {
                try {
                    // Close failures are ignored, since the outcome is already decided by error.
                    inputStream.close();
                } catch (IOException ignore) {
                }
            }
        }
        // A player is made and cached only when the download succeeded; otherwise the listener
        // gets the error.
        final MediaPlayer player = error == null ? cache.putVideo(url, bytes) : null;
        // Final copy so the posted Runnable can read the error.
        final AMoAdError loadError = error;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadInfo.isValid()) {
                        listener.onLoaded(player, loadError);
                    }
                }
            });
        }
    }

    /**
     * Called from the finally block of DownloadTask.run, so it follows every task, whether it
     * succeeded or not.
     */
    public static void finishLoading(VideoDownloadManager downloadManager, String url) {
        synchronized (downloadManager) {
            downloadManager.activeUrls.remove(url);
            // Every parked task for the finished URL leaves pendingTasks. Those with a listener go
            // straight onto the work queue, and those without one are dropped.
            for (Iterator<DownloadTask> it = downloadManager.pendingTasks.iterator(); it.hasNext(); ) {
                DownloadTask next = it.next();
                if (TextUtils.equals(url, next.loadInfo.url)) {
                    it.remove();
                    // Added to the queue directly rather than through executor.execute. This call
                    // comes from a pool thread, so the pool is already running to take it.
                    if (next.loadInfo.listener != null)
                        downloadManager.queue.add(next);
                }
            }
        }
    }

    /**
     * Queue entry for one VideoLoadInfo; its priority is computed live from the target view.
     */
    public class DownloadTask implements Runnable {
        public final VideoLoadInfo loadInfo;

        public DownloadTask(VideoLoadInfo loadInfo) {
            this.loadInfo = loadInfo;
        }

        // 3: 表示領域内に表示中、2: 表示中だが表示領域外、1: 非表示、0: ビューなし・無効
        public final int getPriority() {
            // Any exception, including a null viewRef, leaves priority at 0. Only the view's
            // top-left corner is tested. With a visible frame of (0,0)-(1080,1920), a shown view
            // at window point (100,2000) gets 2 and one at (100,500) gets 3.
            VideoLoadInfo image = this.loadInfo;
            Reference<View> viewRef = image.viewRef;
            int priority = 0;
            try {
                View view = viewRef.get();
                if (view != null && image.isValid()) {
                    if (!view.isShown())
                        priority = 1;
                    else {
                        if (viewRef.get() != null) {
                            int[] point = new int[2];
                            view.getLocationInWindow(point);
                            Rect rect = new Rect();
                            view.getWindowVisibleDisplayFrame(rect);
                            if (rect.contains(point[0], point[1])) {
                                priority = 3;
                            } else {
                                priority = 2;
                            }
                        } else {
                            priority = 2;
                        }
                    }
                }
            } catch (Exception e) {
            }
            return priority;
        }

        @Override
        public final void run() {
            VideoLoadInfo loadInfo = this.loadInfo;
            VideoDownloadManager downloadManager = VideoDownloadManager.this;
            try {
                VideoDownloadManager.loadVideo(downloadManager, loadInfo);
            } catch (final OutOfMemoryError e) {
                if (loadInfo.listener != null) {
                    Handler handler2 = downloadManager.handler;
                    final AMoAdError error = new AMoAdError("メモリ不足のため広告を表示できません。", e);
                    if (loadInfo.listener != null) {
                        handler2.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadInfo.isValid()) {
                                    loadInfo.listener.onLoaded(null, error);
                                }
                            }
                        });
                    }
                }
            } finally {
                // Always runs, so the URL is released and waiting tasks are requeued even after an
                // error.
                VideoDownloadManager.finishLoading(downloadManager, loadInfo.url);
            }
        }

        @Override
        public final String toString() {
            // Prints the current priority, e.g. "3" for a view whose corner is inside the visible
            // frame.
            return new StringBuilder().append(getPriority()).append("").toString();
        }
    }
}
