/*
 * Reads a page id and a flag, looks the id up in the core's page states and, if found, passes that
 * state and the flag to every listener's onPageChanged.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class ItemStateHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ItemStateHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        int id = data.readInt();
        boolean enabled = data.readBoolean();
        PageState source = core.pageStates.get(id);
        // An unknown id still consumes both values but notifies nobody.
        if (source != null) {
            for (ViewerListener l : core.listeners) {
                l.onPageChanged(source, enabled);
            }
        }

        return true;
    }
}
