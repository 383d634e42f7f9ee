/*
 * Routes clicks for three screens through one listener. onClick passes the stored target and the
 * clicked view to the handler chosen by kind: 0 and 1 each pick their own branch, and every other
 * value reaches PromotionPointBackEventActivity.onCloseClick.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import android.view.View;

import com.lorvibex.presentation.home.rankings.HomeRankingsItem;
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class MultiClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public MultiClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReadingHistoryFreeBooksFragment.onCancelButtonClick((ReadingHistoryFreeBooksFragment) this.target, view);
                return;
            case 1:
                // For this kind the target is a View rather than a screen, so the handler receives
                // two views: the stored one and the one that was clicked.
                HomeRankingsItem.onRankingClick((View) this.target, view);
                return;
            default:
                PromotionPointBackEventActivity.onCloseClick((PromotionPointBackEventActivity) this.target, view);
                return;
        }
    }
}
