/*
 * Routes a click to one of several screens' static handlers, chosen by the kind given at
 * construction, passing the target object and the clicked view along. Kinds 0 to 3 map to
 * ComicItem, EpubEndViewerDialogFragment, NavCarouselBanner and
 * DeleteDataConfirmationDialogFragment in turn.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvibex.dialog.EpubEndViewerDialogFragment;
import com.lorvibex.presentation.common.item.ComicItem;
import com.lorvibex.presentation.home.NavCarouselBanner;
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataConfirmationDialogFragment;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComicItem.onBackgroundClick((ComicItem) this.target, view);
                return;
            case 1:
                EpubEndViewerDialogFragment.onDismissClicked((EpubEndViewerDialogFragment) this.target, view);
                return;
            case 2:
                NavCarouselBanner.onFreeComicsClick((NavCarouselBanner) this.target, view);
                return;
            case 3:
                DeleteDataConfirmationDialogFragment.onConfirmClick((DeleteDataConfirmationDialogFragment) this.target, view);
                return;
            // Any kind outside 0 to 3 lands here, so an unexpected kind calls the bookshelf add
            // handler; a target of another type throws ClassCastException.
            default:
                StoreBookshelfTopFragment.onAddButtonClick((StoreBookshelfTopFragment) this.target, view);
                return;
        }
    }
}
