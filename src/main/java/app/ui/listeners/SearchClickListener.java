/*
 * Dispatches a click to a static handler picked by the kind fixed at construction, handing over
 * the target object and the view. Kinds 0 to 4 go to SearchBarItem, q_2's b, NavCarouselBanner's
 * bonus medal handler, LoginConfirmationActivity and StoreBookshelfTopFragment's order handler.
 */
package app.ui.listeners;

import android.view.View;

import com.applovin.impl.q_2;
import com.lorvibex.presentation.common.item.SearchBarItem;
import com.lorvibex.presentation.home.NavCarouselBanner;
import com.lorvibex.presentation.menu.login.LoginConfirmationActivity;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the class that matches kind; the cast happens only on click, so a
     * mismatch surfaces then as ClassCastException.
     */
    public SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchBarItem.handleClick((SearchBarItem) this.target, view);
                return;
            case 1:
                q_2.b((q_2) this.target, view);
                return;
            case 2:
                NavCarouselBanner.onBonusMedalClick((NavCarouselBanner) this.target, view);
                return;
            case 3:
                LoginConfirmationActivity.finishOnClick((LoginConfirmationActivity) this.target, view);
                return;
            case 4:
                StoreBookshelfTopFragment.onOrderButtonClick((StoreBookshelfTopFragment) this.target, view);
                return;
            // Any kind other than 0 to 4, negative values included, reaches the keyword candidate
            // activity's navigation handler.
            default:
                StoreSearchResultKeywordCandidateActivity.onNavigationClick((StoreSearchResultKeywordCandidateActivity) this.target, view);
                return;
        }
    }
}
