package jp.velvaro.mdbooks.viewer.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.velvaro.mdbooks.viewer.model.Bookmark;
import jp.velvaro.mdbooks.viewer.model.Storage;

/**
 * Positive-button callback of the delete dialog. It deletes the bookmark captured at the time of
 * the long press.
 */
class BookmarkFragment$BookmarkRemover$1 implements MaterialDialog.SingleButtonCallback {
    public final Storage storage;
    public final Bookmark bookmark;

    public BookmarkFragment$BookmarkRemover$1(Storage storage, Bookmark bookmark) {
        this.storage = storage;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        storage.removeBookmark(bookmark);
    }
}
