/*
 * Answers a dialog button press according to the stored action code. Code 0 finishes the activity
 * hosting a FreetimeViewerFragment owner. Code 1 passes an Activity owner, the dialog and the
 * pressed button to Utility.confirmFactoryReset. Any other code confirms a JsResult owner.
 */
package com.lorvibex.fragments.viewer;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.JsResult;

import com.lorvibex.utils.Utility;

final public class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * Its runtime type must match the action, because onClick casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public final Object owner;

    public DialogClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ((FreetimeViewerFragment) this.owner).getActivity().finish();
                break;
            case 1:
                Utility.confirmFactoryReset((Activity) owner, dialogInterface, i);
                break;
            default:
                // A JavaScript alert's only button accepts it.
                ((JsResult) this.owner).confirm();
                break;
        }
    }
}
