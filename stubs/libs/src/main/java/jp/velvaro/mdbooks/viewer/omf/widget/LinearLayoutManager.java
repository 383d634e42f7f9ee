// Stand-in for the MDBooks engine's forked LinearLayoutManager (jp.velvaro.mdbooks.viewer.omf.widget), the
// androidx LinearLayoutManager copied into the engine's package for its forked RecyclerView. Not in the app's
// sources; no registry serves it. Written from its callers (omf PageLayoutManager, PageView, PageFragment): only
// the members they use, the fields they read made protected. It lays nothing out.
package jp.velvaro.mdbooks.viewer.omf.widget;

import android.os.Parcelable;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int orientation;
    protected int e;
    public boolean reverseLayout;
    public Parcelable pendingSavedState;
    protected OrientationHelper g;

    public LinearLayoutManager() {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        this.e = orientation;
    }

    @Override
    public RecyclerView.LayoutParams A() {
        return new RecyclerView.LayoutParams();
    }

    /** Stand-in for the fork's orientation helper: start (i) and end (e) of the laid-out area. */
    public abstract static class OrientationHelper {
        public abstract int i();

        public abstract int e();
    }
}
