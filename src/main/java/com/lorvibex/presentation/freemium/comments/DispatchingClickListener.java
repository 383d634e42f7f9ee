/*
 * Sends a view click to one of three static handlers, chosen by the type fixed at construction.
 * The receiver is cast to that handler's class only when the click arrives, so a mismatched type
 * and receiver pair fails then with ClassCastException.
 */
package com.lorvibex.presentation.freemium.comments;

import android.view.View;

import com.lorvibex.presentation.home.NavBannersItem;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment;

/* Shared click listener; type selects which handler receives the click. */
public final class DispatchingClickListener implements View.OnClickListener {

    public final int type;
    public final Object receiver;

    public DispatchingClickListener(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FreemiumCommentsActivity.onOptionsItemClick((FreemiumCommentsActivity) this.receiver, view);
                return;
            case 1:
                NavBannersItem.onBannerClick((NavBannersItem) this.receiver, view);
                return;
            // Any type other than 0 or 1 lands here, so an unexpected type still casts the
            // receiver to StoreBookshelfTopFragment.
            default:
                StoreBookshelfTopFragment.onDownloadButtonClick((StoreBookshelfTopFragment) this.receiver, view);
                return;
        }
    }
}
