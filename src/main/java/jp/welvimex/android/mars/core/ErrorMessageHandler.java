/*
 * Reads one string with the core's string reader and passes it to onTextLoaded on every registered
 * viewer listener, in list order, then returns true even when no listener exists.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class ErrorMessageHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ErrorMessageHandler(ViewerCore controller) {
        this.core = controller;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        String text = core.readString(data);

        for (ViewerListener c : core.listeners) {
            c.onTextLoaded(text);
        }

        return true;
    }
}
