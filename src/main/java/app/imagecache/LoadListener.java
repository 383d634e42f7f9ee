/*
 * Reports completion, or failure with a MediaSource error.
 */
package app.imagecache;

import app.error.MediaSource;

public interface LoadListener {
    void onComplete();
    void onFailure(MediaSource error);
}
