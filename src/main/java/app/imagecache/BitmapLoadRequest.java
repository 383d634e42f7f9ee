/*
 * Turns a cached file into a bitmap for every ImageCallback waiting on one CacheEntry. ImageLoader
 * registers weak callbacks and sets loaded while a file request is outstanding, and the entry
 * later calls onFileReady or onFailure. Both paths clear loaded and swap out the callback store
 * under the lock. They then post one delivery or failure task per gathered callback to the
 * handler, so callbacks run on that handler's thread. A decoded bitmap is kept only through a weak
 * reference, so later loads can reuse it while something else still holds it.
 */
package app.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import ad.render.AdConfigFileStore;

import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.result.ValueResult;
import app.util.Strings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapLoadRequest implements FileCallback {
    public final CacheEntry entry;
    public final Handler handler;
    /**
     * Guards loaded, bitmapRef and callbacks, which ImageLoader.load also reads and changes under
     * this same lock.
     */
    public final Object lock;
    /**
     * True while a file request is pending, in which case load only adds its callback instead of
     * starting another request.
     */
    public boolean loaded;
    public WeakReference bitmapRef;
    public AdConfigFileStore callbacks;

    public final String url;

    public BitmapLoadRequest(CacheEntry entry, String url, Handler handler) {
        this.entry = entry;
        this.url = url;
        this.handler = handler;
        this.lock = new Object();
        this.loaded = false;
        this.bitmapRef = null;
        this.callbacks = new AdConfigFileStore(3);
    }

    @Override
    public void onFileReady(String str) {
        ValueResult result;
        ValueResult decodeResult;
        try {
            // Decoding runs on the thread that delivers the file path, not on the handler.
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str);
            if (bitmapDecodeFile != null) {
                result = new ValueResult(true, null, bitmapDecodeFile);
            } else {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_INVALID_IMAGE, "BitmapFactory.decodeFile return null: URL: " + this.url + ".", null, null);
                result = new ValueResult(false, mediaSource, null);
            }
            decodeResult = result;
        } catch (OutOfMemoryError e2) {
            MediaSource mediaSource = new MediaSource(MovieDataErrorCode.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_OUT_OF_MEMORY_ERROR, Strings.concat("BitmapFactory.decodeFile raise OutOfMemoryError: URL: ", this.url, "."), e2, null);
            decodeResult = new ValueResult(false, mediaSource, null);
        }
        if (!decodeResult.success) {
            notifyFailure(decodeResult.error);
            return;
        }
        ArrayList liveReferences = null;
        synchronized (this.lock) {
            // Clearing loaded lets the next load, once the weak bitmap has been collected, start a
            // new file request.
            this.loaded = false;
            this.bitmapRef = new WeakReference((Bitmap) decodeResult.value);
            AdConfigFileStore weakReferenceList = this.callbacks;
            liveReferences = new ArrayList();
            weakReferenceList.collectLiveReferences(liveReferences);
            // Replacing the store notifies each registered callback at most once per load;
            // callbacks added later go into the new store.
            this.callbacks = new AdConfigFileStore(3);
        }

        Iterator it = liveReferences.iterator();
        while (it.hasNext()) {
            ImageCallback callback = (ImageCallback) it.next();
            Handler handler = this.handler;
            Object obj = decodeResult.value;
            BitmapDeliveryTask task = new BitmapDeliveryTask(callback, (Bitmap) obj);
            handler.post(task);
        }
    }

    @Override
    public void onFailure(MediaSource mediaSource) {
        notifyFailure(mediaSource);
    }

    /**
     * Gathers and resets the callbacks as the success path does, then posts to each a CallbackTask
     * of kind 0 that carries the error.
     */
    public void notifyFailure(MediaSource error) {
        ArrayList callbackRefs = null;
        synchronized (this.lock) {
            this.loaded = false;
            AdConfigFileStore weakReferenceList = this.callbacks;
            callbackRefs = new ArrayList();
            weakReferenceList.collectLiveReferences(callbackRefs);
            this.callbacks = new AdConfigFileStore(3);
        }

        Iterator it = callbackRefs.iterator();
        while (it.hasNext()) {
            ImageCallback callback = (ImageCallback) it.next();
            CallbackTask task = new CallbackTask(0, callback, error);
            handler.post(task);
        }
    }
}
