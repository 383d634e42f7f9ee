/*
 * Runnable that, for kind 0, drains a CacheEntry's queued FileCallbacks and, for other kinds,
 * writes an empty file under a FileHandle's name.
 */
package app.imagecache;

import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.file.FileHandle;
import app.file.FileStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingCallbacksTask implements Runnable {
    public final int kind;
    public final Object target;

    public PendingCallbacksTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
            {
                CacheEntry entry = (CacheEntry) this.target;
                Object obj = entry.lock;
                ArrayList pending;
                boolean deleted;
                // The queue and the deleted flag are read together under the lock, so every
                // drained callback sees the same outcome; an empty queue returns without replacing
                // the list.
                synchronized (obj) {
                    pending = entry.callbacks;
                    deleted = entry.deleted;
                    boolean isEmpty = pending.isEmpty();
                    if (!isEmpty) {
                        entry.callbacks = new ArrayList();
                    } else {
                        return;
                    }
                }

                // A deleted entry fails each callback with its own already-deleted error.
                if (deleted) {
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        FileCallback callback = (FileCallback) it.next();
                        MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_REQUEST_TO_LOAD_ALL_DATA_ALREADY_DELETED, null, null, null);
                        callback.onFailure(mediaSource);
                    }
                } else {
                    // Otherwise every callback gets the same absolute path; callbacks run on this
                    // task's thread after the lock is released, so a callback may lock the entry
                    // itself.
                    String filePath = entry.getFilePath();
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        FileCallback callback = (FileCallback) it.next();
                        callback.onFileReady(filePath);
                    }
                }
                return;
            }
            default :
            {
                FileHandle handle = (FileHandle) this.target;
                FileStore fileStore = handle.fileStore;
                // For other kinds this writes zero bytes under the handle's name, and the write
                // result is not checked.
                fileStore.write(handle.name, new byte[0]);
                return;
            }
        }
    }
}
