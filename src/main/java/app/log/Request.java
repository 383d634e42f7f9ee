/*
 * Base for queued work: a cancelled flag that workers check, and an error callback.
 */
package app.log;

import androidx.annotation.NonNull;

public abstract class Request {

    public boolean cancelled = false;

    public abstract void onError(@NonNull Throwable t);

}
