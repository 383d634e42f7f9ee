/*
 * A linear layout manager whose four inset getters return -40 while every generated layout param
 * carries 40 px margins. Each child is measured to exactly U() by N(). It also finds the child
 * under a point and the child nearest the middle of g. minFlingVelocity is read from the
 * platform's scaled minimum fling velocity.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import jp.velvaro.mdbooks.viewer.omf.widget.LinearLayoutManager;
import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

public class PageLayoutManager extends LinearLayoutManager {

    public final int minFlingVelocity;

    public PageLayoutManager(FragmentActivity activity) {
        final ViewConfiguration vc = ViewConfiguration.get(activity);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    @Override
    public final int S() {
        return -40;
    }

    @Override
    public final int Q() {
        return -40;
    }

    @Override
    public final int T() {
        return -40;
    }

    @Override
    public final int P() {
        return -40;
    }

    @Override
    public final RecyclerView.LayoutParams A() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams();
        params.setMargins(40,40,40,40);
        return params;
    }

    @Override
    public final void j(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(U(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(N(), View.MeasureSpec.EXACTLY)
        );
    }

    /**
     * Checks children 0 to G()-1 in order against their hit rects in parent coordinates and
     * returns the first match, or null.
     */
    @Nullable
    public final View findViewAt(int x, int y) {
        Rect hitRect = new Rect();
        for(int i = 0; i < G(); ++i) {
            View itemView = this.z(i);
            itemView.getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return itemView;
            }
        }
        return null;
    }

    /**
     * Compares only the first two children, along y when e is 1 and along x otherwise, against the
     * midpoint of g.i() and g.e(), or 0 when g is null; centers 100 and 600 with pivot 400 choose
     * the second, and ties keep the first.
     */
    public final View findCenterView() {
        View outView = z(0);
        View nextView = z(1);
        if(nextView != null) {
            int outViewTop = e == 1 ? outView.getTop() : outView.getLeft();
            int outViewBottom = e == 1 ? outView.getBottom() : outView.getRight();
            int outCenter = (outViewTop + outViewBottom) / 2;

            int nextViewTop = e == 1 ? nextView.getTop() : nextView.getLeft();
            int nextViewBottom = e == 1 ? nextView.getBottom() : nextView.getRight();
            int nextCenter = (nextViewTop + nextViewBottom) / 2;

            int pivot = 0;
            if(g != null) {
                int pivotBase = g.i();
                pivot = (g.e() + pivotBase) / 2;
            }
            if (Math.abs(outCenter - pivot) > Math.abs(nextCenter - pivot))
                outView = nextView;
        }
        return outView;
    }

}
