/*
 * Reads one string through the core and passes it to onTextChanged on each registered viewer
 * listener, in list order, then returns true.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class TextMessageHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public TextMessageHandler(ViewerCore controller) {
        this.core = controller;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        String message = core.readString(data);
        for (ViewerListener c : core.listeners) {
            c.onTextChanged(message);
        }
        return true;
    }
}
