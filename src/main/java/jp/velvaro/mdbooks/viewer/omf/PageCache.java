/*
 * Loads page images for the parser off the main thread and keeps them in three tiers. Raw page
 * bytes sit in an LRU of 16 buffers, sample-4 decodes in an LRU of 8 bitmaps, and sample-1 decodes
 * only behind weak references. loadPage serves a single request from memory when it can, or else
 * starts a BitmapLoadTask on the thread pool. preload queues one task per page, ordered outward
 * from a start index, and starts those already parsed. Each task fills the page's byte buffer,
 * resuming earlier partial reads, then decodes and caps the bitmap's size. It reports to the cache
 * listener and then to its own listener.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import jp.velvaro.mdbooks.viewer.parser.OmfParser;

class PageCache implements Serializable {

    public OmfParser parser;

    /**
     * LruCache counts entries by default, so at most 8 bitmaps are kept here.
     */
    public LruCache<Integer, Bitmap> bitmapCache;
    /**
     * The garbage collector may reclaim these at any time. Access locks on this map because worker
     * threads write it.
     */
    public HashMap<Integer, WeakReference<Bitmap>> weakBitmaps;
    /**
     * A buffer here may be only partly filled, with its position marking how far reading got.
     */
    public LruCache<Integer, ByteBuffer> byteCache;

    /**
     * Null until the first preload. Finished tasks remove themselves in onPostExecute.
     */
    public ArrayList<AsyncTask> tasks;

    public CacheListener listener;

    /**
     * Lowest and highest page indices whose tasks have finished since the last rebuild of the task
     * list, whether or not decoding succeeded.
     */
    public int minLoaded;
    public int maxLoaded;

    public PageCache(OmfParser parser) {
        this.parser = parser;
        this.bitmapCache = new LruCache<>(8);
        this.weakBitmaps = new HashMap<>();
        this.byteCache = new LruCache<>(16);
    }

    public static class BitmapLoadTask extends AsyncTask<Integer, Integer, Bitmap> {

        /**
         * Largest edge in pixels a decoded bitmap may keep. It is computed once at class
         * initialization as the largest maximum pbuffer width over all EGL configs of the default
         * display, with 2048 as the floor: a device reporting 1024 gets 2048, and one reporting
         * 4096 gets 4096.
         */
        public final static float maxSize;
        static {
            int maxBitmapSize = 0;
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

            int[] version = new int[2];
            egl.eglInitialize(display, version);

            int[] totalConfigurations = new int[1];
            egl.eglGetConfigs(display, null, 0, totalConfigurations);

            // The first query only counts the configs, so that this array can be sized for the
            // second.
            EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
            egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations);

            int[] textureSize = new int[1];
            for (int i = 0; i < totalConfigurations[0]; i++) {
                egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);
                if (maxBitmapSize < textureSize[0]) maxBitmapSize = textureSize[0];
            }
            egl.eglTerminate(display);
            maxSize = Math.max(maxBitmapSize, 2048); // minimum 2048
        }

        /**
         * Held weakly so a queued task does not keep the cache alive; if the cache is gone, the
         * task returns null and skips its callbacks.
         */
        public final WeakReference<PageCache> cacheRef;
        public final int pageIndex;
        public final boolean fullSize;
        public final LoadListener listener;
        /**
         * Source image size from the bounds pass of a sample-4 decode. It stays 0 otherwise and is
         * reported as indexX and indexY.
         */
        public int width;
        public int height;

        public BitmapLoadTask(PageCache cache, int pageIndex, boolean fullSize, LoadListener listener) {
            super();
            this.cacheRef = new WeakReference<>(cache);
            this.pageIndex = pageIndex;
            this.fullSize = fullSize;
            this.listener = listener;
        }

        @Override
        public Bitmap doInBackground(Integer... nothing) {
            PageCache cache = cacheRef.get();
            if (cache == null) return null;
            if (isCancelled()) return null;

            // A fresh stream is opened on every run, so a resumed read has to skip the bytes
            // already buffered.
            InputStream stream = cache.parser.getPageStream(pageIndex);
            ByteBuffer buffer = null;

            try {
            if (stream != null) {
                buffer = cache.byteCache.get(pageIndex);
                // The buffer is sized from available(), so the stream must report the whole page
                // there. One OutOfMemoryError brings a garbage collection and a second try, and a
                // second failure gives up.
                if (buffer == null) {
                    boolean retry = false;
                    do {
                        try {
                            int size = stream.available();
                            buffer = ByteBuffer.allocate(size);
                            retry = false;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        } catch (OutOfMemoryError e) {
                            if (retry) return null;
                            System.gc();
                            retry = true;
                        }
                    } while (retry && !isCancelled());
                    // The buffer is cached before it is filled, so the next task for this page can
                    // continue an interrupted read.
                    cache.byteCache.put(pageIndex, buffer);
                }
                if (!isCancelled()) {
                    // Locking the buffer stops two tasks for one page from filling it at once.
                    synchronized (buffer) {
                        // continue from where an earlier, interrupted read stopped
                        try {
                            stream.skip(buffer.position());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        while (buffer.hasRemaining()) {
                            try {
                                int pre = buffer.position();
                                // Each step reads at most 8192 bytes. A short read or a
                                // cancellation ends the task and leaves the position for the next
                                // attempt: a 20000-byte page cancelled after two steps keeps
                                // position 16384, and the next task skips that far and reads the
                                // last 3616 bytes.
                                int len = Math.min(8192, buffer.remaining());
                                int read = stream.read(buffer.array(), pre, len);
                                buffer.position(pre + read);
                                if (read < len || isCancelled()) {
                                    return null;
                                }
                            } catch (IOException e) {
                                return null;
                            }
                        }
                    }
                }
            }
            } finally {
                // Closing here covers every way out of the read, including the early returns.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (buffer == null || isCancelled()) return null;
            // Another task may have decoded this page meanwhile, so memory is checked again before
            // decoding; a hit leaves width and height at 0.
            Bitmap bitmap = cache.getBitmap(pageIndex, fullSize);
            if (bitmap != null) return bitmap;

            BitmapFactory.Options options = new BitmapFactory.Options();
            if (fullSize) { //  full-size
                // A bounds-only pass decodes no pixels and records the undecimated size that is
                // reported to the listeners.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.capacity(), options);
                width = options.outWidth;
                height = options.outHeight;
                options.inJustDecodeBounds = false;
            }
            // Sample size 4 keeps every fourth pixel on each axis, so a 3000x4000 page decodes to
            // 750x1000; sample size 1 keeps full resolution.
            options.inSampleSize = fullSize ? 4 : 1;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            boolean retry = false;
            do {
                try {
                    bitmap = BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.capacity(), options);
                    if (bitmap == null) {
                        break; // return null
                    }
                    // Scales down with the aspect ratio kept when either side exceeds maxSize.
                    // With 2048, a 4096x3000 bitmap gets factor 0.5 and becomes 2048x1500, and the
                    // unscaled one is recycled.
                    float sz = Math.min(maxSize / bitmap.getWidth(), maxSize / bitmap.getHeight());
                    if (sz < 1) {
                        Bitmap pre = bitmap;
                        bitmap = Bitmap.createScaledBitmap(bitmap,
                                (int) (sz * bitmap.getWidth()),
                                (int) (sz * bitmap.getHeight()), true);
                        pre.recycle();
                    }
                    retry = false;
                } catch (OutOfMemoryError e) {
                    // As with the buffer, a first OutOfMemoryError earns a garbage collection and
                    // one retry.
                    if (retry) break;
                    System.gc();
                    retry = true;
                }
            } while (retry && !isCancelled());

            if (bitmap == null) return null;
            // Sample-4 results are held strongly in the LRU; sample-1 results only weakly.
            if (fullSize) {
                cache.bitmapCache.put(pageIndex, bitmap);
            } else {
                synchronized (cache.weakBitmaps) {
                    cache.weakBitmaps.put(pageIndex, new WeakReference<>(bitmap));
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            PageCache cache = cacheRef.get();
            if (cache == null) return;
            cache.minLoaded = Math.min(pageIndex, cache.minLoaded);
            cache.maxLoaded = Math.max(pageIndex, cache.maxLoaded);
            if (fullSize && cache.listener != null) {
                cache.listener.onPageLoaded(pageIndex, bitmap, width, height);
            }
            if (listener != null) {
                listener.onLoaded(bitmap, width, height);
            }
            if (cache.tasks != null) {
                cache.tasks.remove(this);
            }
        }
    }

    /**
     * Runs under the weak map's lock; a missing entry or a collected bitmap yields null.
     */
    public Bitmap getBitmap(int pageIndex, boolean fullSize) {
        synchronized (weakBitmaps) {
            return fullSize ? bitmapCache.get(pageIndex)
                    : weakBitmaps.get(pageIndex) != null
                    ? weakBitmaps.get(pageIndex).get()
                    : null;
        }
    }

    public void preload(int spreadIndex, int parseCount, boolean forceInit) {
        // When forced or first used, rebuilds one sample-4 task per page, ordered outward from
        // spreadIndex, left before right. For spreadIndex 3 and 6 pages the order is 3, 4, 2, 5,
        // 1, 0. spreadIndex should lie in 0 to pageCount-1 so each index is queued once and the
        // loop ends.
        if (forceInit || tasks == null) {
            int pageCount = parser.pages.size();
            tasks = new ArrayList<>(pageCount);
            maxLoaded = spreadIndex;
            minLoaded = spreadIndex;

            for (int i = 0; tasks.size() < pageCount; i++) {
                int left = spreadIndex - i;
                if (left >= 0) {
                    tasks.add(new BitmapLoadTask(this, left, true, null));
                }

                int right = spreadIndex + i + 1;
                if (right < pageCount) {
                    tasks.add(new BitmapLoadTask(this, right, true, null));
                }
            }
        }

        // Starts each still-pending task whose page is parsed, so later calls with a larger
        // parseCount start the rest. An AsyncTask runs only once, hence the pending check, and
        // execute() uses AsyncTask's serial executor, so preloads run one at a time in queued
        // order.
        for (int i = 0; i < tasks.size(); i++) {
            BitmapLoadTask task = (BitmapLoadTask) tasks.get(i);
            if (task.getStatus() == AsyncTask.Status.PENDING && task.pageIndex < parseCount) {
                task.execute();
            }
        }
    }

    /**
     * A hit calls the listener synchronously with 0,0. A miss decodes on the thread pool. If
     * execution is rejected, the listener is called with a null bitmap.
     */
    public void loadPage(int pageIndex, boolean fullSize, LoadListener listener) {
        Bitmap bitmap = getBitmap(pageIndex, fullSize);
        if (bitmap != null) {
            listener.onLoaded(bitmap, 0, 0);
            return;
        }

        // Unlike preloads, these tasks run in parallel on the thread pool and are not kept in
        // tasks.
        BitmapLoadTask task = new BitmapLoadTask(this, pageIndex, fullSize, listener);
        try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
            listener.onLoaded(null, 0, 0);
        }
    }

    /**
     * Receives every completed sample-4 task, preloads included, with the source size or zeros.
     */
    public interface CacheListener {
        public void onPageLoaded(int pageNum, Bitmap bitmap, int indexX, int indexY);
    }

    /**
     * indexX and indexY carry the source size only after a fresh sample-4 decode; the bitmap may
     * be null.
     */
    public interface LoadListener {
        public void onLoaded(Bitmap bitmap, int indexX, int indexY);
    }
}
