/*
 * Forwards a click to a handler picked by kind, casting target to the type that handler takes.
 * Kinds 1 to 4 and the default pass the clicked view along, while kind 0 calls d_2.a with the
 * target alone and ignores the view. Any kind outside 0 to 4 reaches the default branch.
 */
package app.ui.helpers;

import android.view.View;

import com.inmobi.media.l8_2;
import com.lorvibex.presentation.home.AdBooks;
import com.lorvibex.presentation.home.NavCarouselBanner;
import com.lorvibex.presentation.menu.login.LoginActivity;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The view argument is dropped here; only the target is passed.
                com.google.android.exoplayer2.ui.d_2.a((com.google.android.exoplayer2.ui.d_2) target);
                return;
            case 1:
                AdBooks.onAdClick((AdBooks) target, view);
                return;
            case 2:
                NavCarouselBanner.onStoreClick((NavCarouselBanner) target, view);
                return;
            case 3:
                LoginActivity.finishOnClick((LoginActivity) target, view);
                return;
            case 4:
                StoreBookshelfTopFragment.onHeaderAddButtonClick((StoreBookshelfTopFragment) target, view);
                return;
            default:
                l8_2.a((l8_2) target, view);
                return;
        }
    }
}
