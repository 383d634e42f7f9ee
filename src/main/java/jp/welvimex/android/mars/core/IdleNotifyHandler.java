/*
 * Accepts a message with no body: nothing is read, the listener loop notifies nobody, and true is
 * returned.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;

public final class IdleNotifyHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public IdleNotifyHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) {
        for (ViewerListener l : core.listeners) {
            // リスナーに対応する通知メソッドは無い
        }
        return true;
    }
}
