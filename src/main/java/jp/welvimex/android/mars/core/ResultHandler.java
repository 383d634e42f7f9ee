/*
 * Delivers the result of a string request. It takes the callback stored for the id; a status byte
 * of 1 leads to reading a string and passing it to onResult, and any other status calls onError.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class ResultHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ResultHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        int id = data.readInt();

        StringResultCallback callback = core.resultCallbacks.take(id);
        // A missing callback throws IllegalStateException before the status byte is read.
        if (callback == null) {
            throw new IllegalStateException();
        }

        byte isSuccess = data.readByte();
        if (isSuccess == 1) {
            String result = core.readString(data);
            callback.onResult(result);
            return true;
        }
        callback.onError();

        return true;
    }
}
