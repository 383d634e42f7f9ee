/*
 * Lets one View.OnClickListener serve two fragments. onClick forwards the stored fragment and the
 * clicked view to a static handler chosen by kind: 0 selects the reading-history edit handler, and
 * any other value selects the HomeMessageDialogFragment close handler.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvibex.presentation.home.HomeMessageDialogFragment;

/** Shared click listener; {@code kind} selects which fragment handler runs. */
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int kind;

    /**
     * Typed as Fragment, but each branch still casts to a concrete fragment class and throws on a
     * mismatch.
     */
    public final Fragment target;

    public FragmentClickDispatcher(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReadingHistoryFreeBooksFragment.onEditButtonClick((ReadingHistoryFreeBooksFragment) this.target, view);
                return;
            default:
                HomeMessageDialogFragment.onCloseClick((HomeMessageDialogFragment) this.target, view);
                return;
        }
    }
}
