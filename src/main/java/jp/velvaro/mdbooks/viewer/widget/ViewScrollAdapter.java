/*
 * Holds one fixed view and forwards every scroll read and write straight to it. Any limit on the
 * scroll position therefore comes only from that view's own scrollTo.
 */
package jp.velvaro.mdbooks.viewer.widget;

import android.view.View;

/**
 * デフォルトの {@link ScrollAdapter} 実装。
 * <p/>
 * {@link View#scrollTo(int, int)} にそのまま委譲する。
 *
 */
public class ViewScrollAdapter implements ScrollAdapter {

    public final View view;

    public ViewScrollAdapter(final View view) {
        this.view = view;
    }


    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final int getScrollX() {
        return view.getScrollX();
    }

    @Override
    public final int getScrollY() {
        return view.getScrollY();
    }

    @Override
    public final void scrollTo(final int x, final int y) {
        view.scrollTo(x, y);
    }

}
