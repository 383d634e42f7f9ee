/*
 * Reads a task id and a flag from the message, then posts a SetEnabledRunnable to the core's
 * handler with a 5 millisecond delay, so listeners learn of the flag only after handle has
 * returned.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class DelayedFlagHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public DelayedFlagHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        int id = data.readInt();
        boolean enabled = data.readBoolean();
        core.handler.postDelayed(new SetEnabledRunnable(core, id, enabled), 5L);

        return true;
    }
}
