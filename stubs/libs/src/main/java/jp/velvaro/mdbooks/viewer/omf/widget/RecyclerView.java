// Stand-in for the MDBooks engine's forked RecyclerView (jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView),
// a copy of androidx RecyclerView that the engine keeps in its own package with its touch internals opened up.
// The fork is not in the app's sources and no registry serves it. Written from its callers (omf PageView,
// PageFragment, PageAdapter, PageLayoutManager, PageSmoothScroller, widget.helper.ItemTouchHelper): only the members they use, the fields they
// read made protected. It lays nothing out: a plain, empty view group.
package jp.velvaro.mdbooks.viewer.omf.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.core.widget.EdgeEffectCompat;

/**
 * Stores only the layout manager and scroll state it is given and returns fixed values (false,
 * null, 0, -1 or the unchanged child index) from the rest, so no adapter, touch, fling or scroll
 * call here binds, moves or draws anything.
 */
public class RecyclerView extends ViewGroup {
    protected LayoutManager layout;
    protected VelocityTracker velocityTracker;
    protected int scrollPointerId;
    protected int initialTouchX;
    protected int initialTouchY;
    protected int lastTouchX;
    protected int lastTouchY;
    protected int scrollState;
    protected int touchSlop;
    protected int maxFlingVelocity;
    protected EdgeEffectCompat leftGlow;
    protected EdgeEffectCompat topGlow;
    protected EdgeEffectCompat rightGlow;
    protected EdgeEffectCompat bottomGlow;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Only stores the manager; androidx RecyclerView also links the manager back to the view
        // and requests a layout, so the manager's recyclerView field stays null in this stub.
        layout = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setChildDrawingOrderCallback(ChildDrawingOrderCallback callback) {
    }

    public void setOnScrollListener(OnScrollListener listener) {
    }

    public ViewHolder getChildViewHolder(View child) {
        // Always null in this stub, unlike androidx RecyclerView, which returns the child's
        // holder.
        return null;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void assertNotInLayoutOrScroll(String message) {
    }

    public boolean isScaleEvent(MotionEvent event) {
        return false;
    }

    public boolean isZoomEvent(MotionEvent event) {
        return false;
    }

    public void cancelPageDrag() {
    }

    public void resetTouchState() {
    }

    public void onPointerUp(MotionEvent event) {
    }

    public boolean scrollByDrag(int x, int y, MotionEvent event) {
        return false;
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    public void animateScrollBy(int dx, int dy) {
    }

    public void scrollToPageAnimated(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public abstract VH onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
        }

        public final void f() {
        }

        public final void d(int positionStart, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        public static int getPosition(View view) {
            return -1;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public View getChildAt(int index) {
            return null;
        }

        public View z(int index) {
            return null;
        }

        public int G() {
            return 0;
        }

        public int U() {
            return 0;
        }

        public int N() {
            return 0;
        }

        public int P() {
            return 0;
        }

        public int Q() {
            return 0;
        }

        public int S() {
            return 0;
        }

        public int T() {
            return 0;
        }

        public abstract LayoutParams A();

        public void j(View child) {
        }

        public void requestLayout() {
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /** Callers write it in two forms (PageView: getChildDrawingOrder, ItemTouchHelper: onGetChildDrawingOrder). */
    public interface ChildDrawingOrderCallback {
        default int getChildDrawingOrder(int childCount, int i) {
            return i;
        }

        default int onGetChildDrawingOrder(int childCount, int i) {
            return i;
        }
    }

    public abstract static class ItemDecoration {
        public void onAttachedToRecyclerView() {
        }

        public void onDetachedFromRecyclerView() {
        }

        public void getItemOffsets(Rect outRect, View view) {
        }
    }

    public interface OnChildAttachStateChangeListener {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent();

        void onTouchEvent();

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class SmoothScroller {
        protected int a;
        protected RecyclerView b;

        public static void c(PointF vector) {
        }

        public PointF k(int targetPosition) {
            return null;
        }

        public final void f() {
        }

        public abstract void h(Action action);

        public static class Action {
            public int a;
            public int b;
            public int c;
            public Interpolator d;
            public boolean e;
        }
    }

    public void u(int position) {
    }
}
