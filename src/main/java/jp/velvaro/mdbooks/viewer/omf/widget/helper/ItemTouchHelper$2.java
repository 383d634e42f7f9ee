package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

class ItemTouchHelper$2 implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent() {
        throw null;
    }

    @Override
    public void onTouchEvent() {
        throw null;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Only a request to stop intercepting is acted on; false is ignored.
        if (disallowIntercept) {
            throw null;
        }
    }
}
