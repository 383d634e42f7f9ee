/*
 * Handles a message whose int and boolean body is read only to move past it; no listener hears of
 * it, and true is returned.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class SkipHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public SkipHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        // 値は読み捨てる
        data.readInt();
        data.readBoolean();

        for (ViewerListener l : core.listeners) {
            // リスナーに対応する通知メソッドは無い
        }

        return true;
    }
}
