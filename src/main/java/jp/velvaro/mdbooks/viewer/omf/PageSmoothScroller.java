/*
 * A smooth scroller that turns k's vector into a 10000-unit step stretched by 1.2, or stops and
 * hands the target to b when there is no direction.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.graphics.PointF;

import jp.velvaro.mdbooks.viewer.omf.widget.LinearSmoothScroller;
import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

public abstract class PageSmoothScroller extends LinearSmoothScroller {

    @Override
    public final void h(RecyclerView.SmoothScroller.Action action) {

        PointF vector = k(this.a);
        if (vector != null && (vector.x != 0.0F || vector.y != 0.0F)) {
            RecyclerView.SmoothScroller.c(vector);
            this.h = vector;
            // A (0,1) vector gives j 10000, which becomes a dy of 12000 with the time also
            // multiplied by 1.2.
            this.i = (int) (10000.0F * vector.x);
            this.j = (int) (10000.0F * vector.y);
            int time = j(10000);
            int dx = (int) ((float) this.i * 1.2F);
            int dy = (int) ((float) this.j * 1.2F);
            int time1 = (int) ((float) time * 1.2F);
            action.a = dx;
            action.b = dy;
            action.c = time1;
            action.d = null;
            action.e = true;
        } else {
            // A null or zero vector stops the scroller, then passes the saved target to b.u.
            int targetPosition = this.a;
            this.f();
            this.b.u(targetPosition);
        }
    }

    @Override
    public final int j(int dx) {
        return super.j(dx);
    }

    @Override
    public final int i(int dx) {
        // Divides the base time by 0.3356 and rounds up; a base time of 100 gives 298.
        return (int) Math.ceil(super.j(dx) / 0.3356);}

    @Override
    public final int l() {
        return -1;
    }

    @Override
    public final int m() {
        return -1;
    }
}
