/*
 * Routes a click to one of four screen handlers chosen by the action code, passing along the
 * stored target object and the clicked view.
 */
package com.lorvibex.fragments.trial;

import android.view.View;

import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment;
import com.lorvibex.presentation.home.HomeMessageDialogFragment;
import com.lorvibex.presentation.store.search.StoreSearchActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target must match the type its branch casts to: action 0 with a
     * TrialReadingListFragment, 1 with a ReadingHistoryFreeBooksFragment, 2 with a
     * HomeMessageDialogFragment, and any other code with a StoreSearchActivity. A mismatched pair
     * fails with ClassCastException on click.
     */
    public SwitchClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }



    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TrialReadingListFragment.onToolbarNavigationClicked((TrialReadingListFragment) this.target, view);
                return;
            case 1:
                ReadingHistoryFreeBooksFragment.onReadableFilterClick((ReadingHistoryFreeBooksFragment) this.target, view);
                return;
            case 2:
                HomeMessageDialogFragment.dismissWithTapOnClick((HomeMessageDialogFragment) this.target, view);
                return;
            default:
                StoreSearchActivity.finishOnNavigationClick((StoreSearchActivity) this.target, view);
                return;
        }
    }
}
