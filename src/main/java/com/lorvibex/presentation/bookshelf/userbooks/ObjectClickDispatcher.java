/*
 * Shares one click listener between two handlers. onClick forwards the stored target and the
 * clicked view to the static method chosen by kind: 0 selects the reading-history delete handler,
 * and anything else selects MaintenanceActivity.onReloadClick.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import android.view.View;

import com.lorvibex.presentation.maintenance.MaintenanceActivity;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class ObjectClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ObjectClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A target of the wrong class for its kind fails only at click time, with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ReadingHistoryFreeBooksFragment.onDeleteButtonClick((ReadingHistoryFreeBooksFragment) this.target, view);
                return;
            default:
                MaintenanceActivity.onReloadClick((MaintenanceActivity) this.target, view);
                return;
        }
    }
}
