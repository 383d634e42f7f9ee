/*
 * One View.OnClickListener shared by several screens: kind picks the handler, and owner and target
 * are the two values captured for it.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.presentation.home.RecommendationFeatureComicItems;
import com.lorvibex.presentation.store.bookshelf.comics.ComicViewHolder;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsAdapter;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several click handlers, selected by kind.
public final class PurchaseHistoryClickListener implements View.OnClickListener {
    /**
     * 0 sends the click to SortOrderMenuKt with owner as a Function1 and target as a
     * MaterialButton, 1 to RecommendationFeatureComicItems, and every other value to
     * ComicsAdapter.onItemClick.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public PurchaseHistoryClickListener(int kind, Object owner, Object target) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen at click time, so an owner or target that does not match the kind
        // throws ClassCastException only when the view is tapped.
        switch (this.kind) {
            case 0:
                MaterialButton button = (MaterialButton)this.target;
                SortOrderMenuKt.onButtonClick((Function1)this.owner, button, view);
                break;
            case 1:
                RecommendationFeatureComicItems.onShowAllClick((RecommendationFeatureComicItems)this.owner, (MaterialButton)this.target, view);
                break;
            default:
                ComicsAdapter.onItemClick((ComicsAdapter)this.owner, (ComicViewHolder)this.target, view);
        }
    }
}
