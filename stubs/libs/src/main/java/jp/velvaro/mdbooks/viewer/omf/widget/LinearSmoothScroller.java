// Stand-in for the MDBooks engine's forked LinearSmoothScroller (jp.velvaro.mdbooks.viewer.omf.widget), the
// androidx LinearSmoothScroller copied into the engine's package. Not in the app's sources; no registry serves it.
// Written from its caller omf PageSmoothScroller: only the members it uses. It scrolls nothing.
package jp.velvaro.mdbooks.viewer.omf.widget;

import android.graphics.PointF;

public abstract class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    protected PointF h;
    protected int i;
    protected int j;

    public int j(int dx) {
        return 0;
    }

    public int i(int dx) {
        return 0;
    }

    public int l() {
        return 0;
    }

    public int m() {
        return 0;
    }
}
