/*
 * Sets the core's text direction from one boolean, reports any EPUB errors that were held back,
 * and finally tells page layout listeners to lay out again. A true value selects LEFT_TO_RIGHT and
 * false selects RIGHT_TO_LEFT.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;
import java.io.IOException;

public final class DirectionChangeHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public DirectionChangeHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        core.textDirection = data.readBoolean() ?
                direction.TextDirection.LEFT_TO_RIGHT : direction.TextDirection.RIGHT_TO_LEFT;

        // 保留中のエラーを通知する (7: EPUB_BROKEN_OPF)
        ViewerCore.OpfErrorForwarder opfErrorForwarder = core.opfErrorForwarder;
        // The flag is cleared before listeners are told, so each pending error is reported once; a
        // later message with nothing pending sends no error.
        if (opfErrorForwarder.pending) {
            opfErrorForwarder.pending = false;
            for (ErrorListener l : opfErrorForwarder.core.errorListeners) {
                l.onError(new ViewerErrorException(7));
            }
        }
        // 保留中のエラーを通知する (8: EPUB_BROKEN_NAV)
        ViewerCore.NavErrorForwarder navErrorForwarder = core.navErrorForwarder;
        if (navErrorForwarder.pending) {
            navErrorForwarder.pending = false;
            for (ErrorListener l : navErrorForwarder.core.errorListeners) {
                l.onError(new ViewerErrorException(8));
            }
        }

        // Layout listeners are told last, after the direction is stored and both pending errors
        // have been sent.
        for (PageLayoutListener l : core.pages) {
            l.onLayoutChanged();
        }

        return true;
    }
}
