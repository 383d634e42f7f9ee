package jp.velvaro.mdbooks.viewer.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.velvaro.mdbooks.viewer.model.Highlight;

/**
 * Positive-button callback of the delete dialog. It deletes the highlight captured at the time of
 * the long press.
 */
class HighlightFragment$1 implements MaterialDialog.SingleButtonCallback {
    public final Highlight highlight;

    public HighlightFragment$1(Highlight highlight) {
        this.highlight = highlight;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.highlight.delete();
    }
}
