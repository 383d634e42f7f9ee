package jp.velvaro.mdbooks.viewer.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.velvaro.mdbooks.viewer.model.Highlight;
import jp.velvaro.mdbooks.viewer.model.Storage;

/**
 * Positive-button callback of the delete dialog. It deletes the highlight captured at the time of
 * the long press.
 */
class HighlightFragment$1 implements MaterialDialog.SingleButtonCallback {
    public final Storage storage;
    public final Highlight highlight;

    public HighlightFragment$1(Storage storage, Highlight highlight) {
        this.storage = storage;
        this.highlight = highlight;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        storage.removeHighlight(highlight.getId());
    }
}
