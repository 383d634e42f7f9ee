/*
 * Click listener whose integer kind picks one of two handlers; on each click the target is cast to
 * that handler's type.
 */
package com.lorvibex.dialog;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.za;

/** Routes a dialog click to the handler selected by {@code kind}. */
public final class ErrorDialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Receiver passed to the chosen handler; its runtime type must match the kind, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public ErrorDialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0:
                ErrorDialogFragment.onDismissClick((ErrorDialogFragment) this.target, dialog, which);
                break;
            default:
                // Every kind other than 0 lands here, including negatives, so the target must then
                // be a JsResult.
                za.c((JsResult) this.target, dialog, which);
                break;
        }
    }
}
