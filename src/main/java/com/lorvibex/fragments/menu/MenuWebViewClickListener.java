/*
 * A stateless dialog click listener that hands each click, with its dialog and button index, to a
 * static method of MenuWebViewFragment.
 */
package com.lorvibex.fragments.menu;

import android.content.DialogInterface;

public final class MenuWebViewClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MenuWebViewFragment.ignoreDialogClick(dialogInterface, which);
    }
}
