package jp.velvaro.mdbooks.viewer.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.velvaro.mdbooks.viewer.model.Bookmark;

/**
 * Positive-button callback of the delete dialog. It deletes the bookmark captured at the time of
 * the long press.
 */
class BookmarkFragment$BookmarkRemover$1 implements MaterialDialog.SingleButtonCallback {
    public final Bookmark bookmark;

    public BookmarkFragment$BookmarkRemover$1(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.bookmark.delete();
    }
}
