/*
 * Reads no body, calls release on each Releasable in the core's list in list order, then returns
 * true.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;

public final class ReleaseAllPagesHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ReleaseAllPagesHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) {
        for (Releasable c : core.releasables) {
            c.release();
        }
        return true;
    }
}
