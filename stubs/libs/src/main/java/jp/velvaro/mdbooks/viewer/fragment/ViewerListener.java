// Stand-in for the absent MDBooks viewer engine's viewer listener (jp.velvaro.mdbooks.viewer.fragment.ViewerListener),
// written from its callers (ViewerFragment's listener proxy, ViewerDialogFragment) and its implementer
// com.lorvibex.presentation.store.viewer.MDViewerActivity, which does not take onClose: the default
// does nothing.
package jp.velvaro.mdbooks.viewer.fragment;

public interface ViewerListener {
    void onTraitSeekBar();

    void onPageDrag();

    void onReady();

    void onPageViewportChange(int[] pageIndexes);

    void onChangeSpreadMode(boolean isSpread);

    void onReachEnd();

    void onOverEndPage(boolean isLast);

    default void onClose() {
    }

    void onDisplayBookmarkList();

    void onDisplayTOC();

    void onSelectedItemBookmarkList();

    void onSelectedItemTOC();

    void onError(Exception e);

    void onShowPageNavigation();
}
