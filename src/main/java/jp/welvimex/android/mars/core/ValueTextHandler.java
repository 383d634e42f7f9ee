/*
 * Reads an int and then a string, and passes them as max and cfi to onPositionChanged on every
 * listener; the int must precede the string in the message.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class ValueTextHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ValueTextHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        int total = data.readInt();
        String text = core.readString(data);

        for (ViewerListener c : core.listeners) {
            c.onPositionChanged(total, text);
        }

        return true;
    }
}
