/*
 * Gives access to a view and lets callers read and set its scroll offsets.
 */
package jp.velvaro.mdbooks.viewer.widget;

import android.view.View;

/**
 * ビューをスクロールするインターフェイス。
 */
public interface ScrollAdapter {

    View getView();

    int getScrollX();

    int getScrollY();

    void scrollTo(int x, int y);

}
