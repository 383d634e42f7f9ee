/*
 * Represents one cached file with its reader and writer access, its deleted and ready flags, and a
 * queue of FileCallbacks waiting for the file. Flag and queue access happens under the lock, while
 * file work and callback posting happen after the lock is released. openReader and openWriter
 * refuse once the entry is deleted, and the last writer is remembered weakly so readers and
 * CacheResetTask can reach it. addCallback queues a FileCallback and, once the entry is ready or
 * deleted, posts a PendingCallbacksTask to drain the queue. Equality and hashing use only the read
 * file's name.
 */
package app.imagecache;

import android.os.Handler;

import app.cache.data.ReaderListener;
import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.file.CacheFileReader;
import app.file.CacheFileWriter;
import app.file.FileHandle;
import app.file.FileStore;
import app.file.WriterListener;
import app.result.StatusResult;
import app.result.ValueResult;
import app.task.TaskRunnable;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CacheEntry {
    public final FileHandle readStore;
    public final FileHandle writeStore;
    /**
     * Guards ready, deleted, callbacks, request and openRef; ImageLoader and the tasks in this
     * package lock it as well.
     */
    public final Object lock;
    public final Handler handler;
    public boolean ready;
    public boolean deleted;
    /**
     * Holds FileCallbacks waiting for the file; PendingCallbacksTask and CacheResetTask swap in a
     * fresh list when they take this one.
     */
    public ArrayList callbacks;
    /**
     * A single BitmapLoadRequest shared by every load of this entry, created lazily by
     * ImageLoader.
     */
    public BitmapLoadRequest request;
    /**
     * Weak, so a writer that nothing else holds can be collected; get() then yields null and no
     * writer is signalled.
     */
    public WeakReference openRef;

    public CacheEntry(Handler handler, FileHandle file, FileHandle writefile, boolean isReady) {
        this.lock = new Object();
        this.handler = handler;
        this.readStore = file;
        this.writeStore = writefile;
        this.ready = isReady;
        this.deleted = false;
        this.callbacks = new ArrayList();
        this.request = null;
        this.openRef = null;
    }

    public final ValueResult openReader(int mode, ReaderListener listener) {
        CacheFileWriter writer = null;
        synchronized (this.lock) {
            if (this.deleted) {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_OPEN_FIVE_FILE_READER_ALREADY_DELETED, null, null, null);
                return new ValueResult(false, mediaSource, null);
            }

            Reference weakOpenWriter = this.openRef;
            if (weakOpenWriter != null) writer = (CacheFileWriter) weakOpenWriter.get();
        }
        // A live writer is notified through its own handler with a task of kind 2 before the
        // reader is created.
        if (writer != null) {
            writer.handler.post(new TaskRunnable(writer, 2) );
        }

        FileHandle store = this.readStore;
        Handler handler = this.handler;
        // Each reader reads the read store's file name through its file store and reports on the
        // entry's handler.
        ValueResult result = new ValueResult(true, null, new CacheFileReader(mode, store.name, store.fileStore, handler, listener));
        return result;
    }

    public final ValueResult openWriter(int mode, WriterListener listener) {
        FileHandle store = this.readStore;
        Handler handler = this.handler;
        // The writer is built before the deleted check, so on a deleted entry it is discarded
        // without being recorded; it writes under the read store's name.
        CacheFileWriter writer = new CacheFileWriter(mode, store.name, store.fileStore, handler, listener, store.options);

        synchronized (this.lock) {
            if (this.deleted) {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_OPEN_FIVE_FILE_WRITER_ALREADY_DELETED, null, null, null);
                ValueResult result = new ValueResult(false, mediaSource, null);
                return result;
            }
            // Only the latest writer is remembered, and an earlier one can no longer be reached
            // from here.
            this.openRef = new WeakReference(writer);
        }

        ValueResult result2 = new ValueResult(true, null, writer);
        return result2;
    }

    public final void addCallback(FileCallback callback) {
        synchronized (this.lock) {
            this.callbacks.add(callback);
            // While the entry is neither ready nor deleted, the callback only waits in the list;
            // otherwise a drain is posted, which also delivers any callbacks queued earlier.
            if (!this.ready && !this.deleted) return;
        }
        handler.post(new PendingCallbacksTask(this, 0));
    }

    public final ValueResult getFileSize() {
        synchronized (this.lock) {
            if (this.deleted) {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED, null, null, null);
                return new ValueResult(false, mediaSource, null);
            }
        }

        FileHandle store = this.readStore;
        // Only the lookup's success is checked at this point; its true or false value is read
        // below.
        ValueResult existsResult = store.fileStore.exists(store.name);
        if (!existsResult.success) {
            MediaSource mediaSource = existsResult.error;
            return new ValueResult(false, mediaSource, null);
        }

        boolean existsBoolean = ((Boolean) existsResult.value).booleanValue();
        if (!existsBoolean) {
            // A file that does not exist reports a size of 0 as a success, not an error.
            return new ValueResult(true, null, 0);
        }

        FileHandle lstore = this.readStore;
        FileStore fileStore = lstore.fileStore;
        ValueResult fsizeResult = fileStore.size(lstore.name);
        return fsizeResult;
    }

    public final String getFilePath() {
        FileHandle store = this.readStore;
        FileStore fileStore = store.fileStore;
        // The path is built from the store directory and the name only, so the file need not
        // exist.
        String path = new File(fileStore.directory, store.name).getAbsolutePath();
        return path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CacheEntry.class == obj.getClass()) {
                // Entries compare equal when their read files share a name, which matches hashCode
                // below.
                return ((CacheEntry) obj).readStore.name.equals(this.readStore.name);
            }
            return false;
        }
        return true;
    }

    public final boolean isAvailable() {
        synchronized (this.lock) {
            // An entry counts as available only when it is ready and not deleted.
            if (deleted || !ready) return false;
            return true;
        }
    }

    public final StatusResult setReadable() {
        synchronized (this.lock) {
            if (this.deleted) {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_SET_READABLE_ALREADY_DELETED, null, null, null);
                return new StatusResult(false, mediaSource, null);
            }
        }

        FileHandle file = this.readStore;
        FileStore fileStore = file.fileStore;
        String str = file.name;

        ValueResult existsResult = fileStore.exists(str);
        // Only a failed existence lookup stops here; whether the lookup found the file is not
        // checked.
        if (!existsResult.success) {
            MediaSource error = existsResult.error;
            return new StatusResult(false, error, null);
        }

        File file2 = new File(fileStore.directory, str);

        try {
            // Passing false for ownerOnly grants read permission to every user, not just the
            // owner.
            boolean readableSet = file2.setReadable(true, false);
            if (readableSet) {
                return new StatusResult(true, null, null);
            }
            MediaSource mediaSource = new MediaSource(MovieDataErrorCode.FIVE_DIRECTORY_SET_READABLE_FAILED,
                    "File path: " + file2.getAbsolutePath(), null, null);
            return new StatusResult(false, mediaSource, null);
        } catch (SecurityException e2) {
            MediaSource error = new MediaSource(MovieDataErrorCode.FIVE_DIRECTORY_SET_READABLE_SECURITY_EXCEPTION,
                    "File path: " + file2.getAbsolutePath(), e2, null);
            return new StatusResult(false, error, null);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same name as equals, so equal entries hash alike.
        return this.readStore.name.hashCode();
    }
}
