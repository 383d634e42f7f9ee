/*
 * Routes a View click to one of two static handlers picked by the kind given at construction. Kind
 * 0 sends the click to GenreGeneralFragment; any other kind sends it to a0_2.
 */
package com.lorvibex.presentation.home.genrefeature;

import android.view.View;

import com.vungle.ads.a0_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        // The target's type must match the kind, or the cast throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                GenreGeneralFragment.onDailyBonusFabClick((GenreGeneralFragment) this.target, view);
                return;
            default:
                a0_2.c((a0_2) this.target, view);
                return;
        }
    }
}
