/*
 * Adds a scale factor and its own scroll offset, bounded by scrollExtent, to a
 * LinearLayoutManager. findScalerAt finds the child under a touch point and bundles it with the
 * anchor. animateScale takes that Scaler, clamps a target offset for the new scale and hands old
 * and new values to a_2 over a 300 ms animation. o0 applies a clamped delta and updates
 * scrollOffset, and E and F report values from the same two fields.
 */
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.view.View;

import util.ComposeNodeHelper;

public class WebtoonLayoutManager extends LinearLayoutManager {
    public float scale;
    public int scrollExtent;
    /**
     * o0 keeps it between min(0, scrollExtent) and max(0, scrollExtent), whichever sign
     * scrollExtent has.
     */
    public int scrollOffset;

    public WebtoonLayoutManager(int orientation) {
        super(orientation);
    }

    /**
     * With scrollOffset 300 and scrollExtent 1000, E() gives -300 and F() gives -700.
     */
    @Override
    public int E() {
        return -scrollOffset;
    }

    @Override
    public int F() {
        return scrollOffset - scrollExtent;
    }

    @Override
    public void X0(RecyclerView.Recycler recycler, RecyclerView.State state, AnchorInfo anchorInfo, int itemDirection) {
        if (v) {
            anchorInfo.d = true;
            anchorInfo.a();
        }
    }

    @Override
    public boolean d() {
        return scale != 1f;
    }

    public void animateScale(Scaler scaler, float newScale) {
        float oldScale = scale;
        float oldViewTop = scaler.view.getTop();
        int oldScrollExtent = scrollExtent;
        int oldScrollOffset = scrollOffset;

        float ratio = newScale / scale;
        float newViewLeft = ComposeNodeHelper.scaleAround(scaler.view.getLeft(), scaler.anchorX, ratio, scaler.anchorX);
        float newViewTop = ComposeNodeHelper.scaleAround(scaler.view.getTop(), scaler.anchorY, ratio, scaler.anchorY);

        // Reads the inherited n before the local n declared below shadows it.
        float heightOld = n;

        float newOverflow = ((newScale - 1f) * heightOld);
        // Clamp the new horizontal scroll offset into the overflow range.
        int left = Math.round(newViewLeft);
        int n = -left;
        int i = Math.round((float) newOverflow);
        int minScrollOffset = Math.min(0, i);
        int maxScrollOffset = Math.max(0, i);
        // Clamps -left into [min(0, overflow), max(0, overflow)]. With newScale 2 and heightOld
        // 1000 the overflow is 1000, so left -300 gives 300, left -1500 gives 1000 and left 200
        // gives 0.
        int newScrollOffset = Math.min(Math.max(minScrollOffset, n), maxScrollOffset);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new a_2(
                this, oldScale, newScale, oldScrollExtent,
                newOverflow, oldScrollOffset, newScrollOffset,
                oldViewTop, newViewTop, scaler
        ));
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    public Scaler findScalerAt(float x, float y) {
        View view = null;
        // Scans children from the highest index down and takes the first whose vertical span holds
        // y, edges included; x is only kept as the anchor.
        for (int ii = v() - 1; ii >= 0; --ii) {
            View child = u(ii);
            if (child.getTop() <= y && y <= child.getBottom()) {
                view = child;
                break;
            }
        }

        if (view == null) return null;

        Scaler scaler = new Scaler();
        scaler.anchorX = x;
        scaler.anchorY = y;
        scaler.view = view;
        scaler.position = H(view);
        return scaler;
    }

    @Override
    public int o0(int deltaY, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newOffset = scrollOffset + deltaY;
        int maxLimit = Math.max(0, scrollExtent);
        int minLimit = Math.min(0, scrollExtent);

        // Example: scrollOffset 900, scrollExtent 1000 and deltaY 300 clamp to 1000, so dy and the
        // returned amount are both 100.
        newOffset = Math.max(minLimit, newOffset);
        newOffset = Math.min(maxLimit, newOffset);

        int dy = newOffset - scrollOffset;
        O(-dy);
        scrollOffset += dy;

        return dy;
    }

    @Override
    public void p0(int position) {
        c1(position, 0);
    }

    @Override
    public void d0(RecyclerView.State state) {
        super.d0(state);
    }

    public static class Scaler {
        public View view;
        public float anchorX;
        public float anchorY;
        public int position;
    }
}
