/*
 * Routes a dialog button click to one of two static handlers chosen by an integer tag, passing
 * along two stored objects plus the dialog and button index, so one listener class serves both
 * dialogs.
 */
package com.lorvibex.fragments.menu;

import android.content.DialogInterface;

import com.lorvibex.item.PresentBoxItem;
import com.lorvibex.presentation.home.UpdatedComicsHistory;
import com.lorvibex.utils.analytics.GtmEventTracker;

import kotlin.jvm.functions.Function0;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int type;
    /**
     * For type 0 this is cast to MenuPresentBoxFragment and otherwise to Function0; a mismatched
     * object throws ClassCastException only when the click happens, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public DialogClickDispatcher(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 is matched; every other value, such as 1 or 7, falls to the default handler.
        switch (this.type) {
            case 0:
                MenuPresentBoxFragment.confirmUseItem((MenuPresentBoxFragment) this.receiver, (PresentBoxItem) this.argument, dialogInterface, which);
                return;
            default:
                UpdatedComicsHistory.handleDialogClick((Function0) this.receiver, (GtmEventTracker) this.argument, dialogInterface, which);
                return;
        }
    }
}
