/*
 * Routes a View click to one of several handlers chosen by an integer kind fixed at construction,
 * so one listener class serves several screens. Kinds 0 to 2 pass the target and view to a static
 * handler on the target's class. Any other kind treats the target as an f_2 that holds an
 * EditText.
 */
package com.lorvibex.presentation.freemium.comic;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.lorvibex.presentation.home.HomeMessageDialogFragment;
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment;

import r8.f_2;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind, or the cast in onClick throws ClassCastException
     * on the first click.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FreemiumComicsActivity.onNavigationClick((FreemiumComicsActivity) this.target, view);
                return;
            case 1:
                HomeMessageDialogFragment.dismissIfCancelableOnTap((HomeMessageDialogFragment) this.target, view);
                return;
            case 2:
                GenreGeneralFragment.onMedalRewardClick((GenreGeneralFragment) this.target, view);
                return;
            default:
                f_2 delegate = (f_2) this.target;
                EditText editText = delegate.e;
                // When e is null nothing happens, and q() is not called either; otherwise the text
                // is cleared first and q() runs after it.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
