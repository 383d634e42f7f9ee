/*
 * Request named by a string key, answered with the loaded image size.
 */
package app.log;

import androidx.annotation.NonNull;

public abstract class KeyedRequest extends Request {

    public final String key;

    public KeyedRequest(@NonNull String key) {
        this.key = key;
    }

    public abstract void onLoaded(@NonNull Size2 size);

}
