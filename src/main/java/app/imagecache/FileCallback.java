/*
 * Receives a cached file's absolute path when it is ready, or the error otherwise.
 */
package app.imagecache;

import app.error.MediaSource;

public interface FileCallback {

    void onFileReady(String absoluteFilePath);

    void onFailure(MediaSource error);
}
