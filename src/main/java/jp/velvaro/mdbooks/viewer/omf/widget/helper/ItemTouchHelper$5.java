package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

/**
 * Chooses which of the childCount children is drawn at drawing position index.
 */
class ItemTouchHelper$5 implements RecyclerView.ChildDrawingOrderCallback {
    @Override
    public int onGetChildDrawingOrder(int childCount, int index) {
        throw null;
    }
}
