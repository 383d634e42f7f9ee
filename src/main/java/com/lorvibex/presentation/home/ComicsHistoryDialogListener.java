/*
 * Forwards each dialog button click, with the dialog and the clicked button index, to
 * UpdatedComicsHistory.onDialogClicked.
 */
package com.lorvibex.presentation.home;

import android.content.DialogInterface;

public final class ComicsHistoryDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UpdatedComicsHistory.onDialogClicked(dialogInterface, which);
    }
}
