/*
 * Dialog key listener that forwards each key event unchanged to BaseDialogFragment.handleKeyDown,
 * whose boolean decides whether the event is consumed.
 */
package com.lorvibex.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BaseDialogFragmentKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return BaseDialogFragment.handleKeyDown(dialog, keyCode, event);
    }
}
