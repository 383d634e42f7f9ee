/*
 * Receives page-reset and page-change notifications; settleSlide calls onPageReset.
 */
package jp.welvimex.android.mars.core;

public interface PageEventListener {
    void onPageReset();

    void onPageChanged();
}
