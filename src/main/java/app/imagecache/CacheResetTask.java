/*
 * Runnable that, depending on kind, either tears down a CacheEntry's files and fails its waiting
 * callbacks or reports a null result to a ResultCallback.
 */
package app.imagecache;

import app.callback.ResultCallback;
import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.file.CacheFileWriter;
import app.file.FileHandle;
import app.file.FileStore;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CacheResetTask implements Runnable {
    public final int kind;
    public final Object target;

    public CacheResetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
            {
                ArrayList liveArrayList;
                CacheFileWriter writer = null;
                // The queue and the writer are taken together under the lock, so callbacks added
                // afterwards land in the fresh list and are not failed here.
                synchronized (((CacheEntry) this.target).lock) {
                    liveArrayList = ((CacheEntry) this.target).callbacks;
                    ((CacheEntry) this.target).callbacks = new ArrayList();

                    Reference ref = ((CacheEntry) this.target).openRef;
                    if (ref != null) {
                        writer = (CacheFileWriter) ref.get();
                    }
                }

                // The writer is closed outside the lock and before the files are deleted.
                if (writer != null) {
                    writer.close();
                }

                // Both the read file and the write file are removed.
                FileHandle readref = ((CacheEntry) this.target).readStore;
                FileStore readFileStore = readref.fileStore;
                readFileStore.delete(readref.name);
                FileHandle writeref = ((CacheEntry) this.target).writeStore;
                FileStore writerStore = writeref.fileStore;
                writerStore.delete(writeref.name);

                Iterator it = liveArrayList.iterator();
                while (it.hasNext()) {
                    // Each taken callback gets its own MediaSource with the deleted-first code
                    // through onFailure, called directly on the running thread instead of being
                    // posted.
                    MediaSource cachedError = new MediaSource(
                        MovieDataErrorCode.LOCAL_CACHE_FILE_REQUEST_TO_LOAD_ALL_DATA_DELETED_FIRST,
                        null, null, null);
                    FileCallback callback = (FileCallback) it.next();
                    callback.onFailure(cachedError);
                }
                return;
            }
            default:
            {
                ((ResultCallback) this.target).onResult(null);
                return;
            }
        }
    }
}
