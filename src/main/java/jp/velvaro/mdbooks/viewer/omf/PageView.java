/*
 * Paged scrolling list that uses raw touch events to decide when a drag starts, how far it scrolls
 * and which page it settles on. onInterceptTouchEvent watches a gesture until movement along a
 * scrollable axis passes the touch slop. From then on, onTouchEvent scrolls with the finger and,
 * on release, flings or snaps. Snapping first asks the page's image view to scroll by one page,
 * and moves to the neighbouring page only when that view reports it could not. Both touch methods
 * share the superclass's pointer id, touch origins and velocity tracker.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.widget.EdgeEffectCompat;
import androidx.fragment.app.FragmentActivity;

import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

class PageView extends RecyclerView {

    /**
     * The same manager given to the superclass, kept with its own type so orientation,
     * reverseLayout, minFlingVelocity and findViewAt can be read; only setPageLayoutManager
     * assigns it, and scrolling and touch handling need it set first.
     */
    public PageLayoutManager layoutManager;
    /**
     * Called after every layout pass and after a release that leaves an edge glow running;
     * onLayout calls it with no null check, so it must be set before the first layout.
     */
    public Listener listener;
    /**
     * Child under the finger at the last single-pointer down, found in onInterceptTouchEvent; the
     * drawing order callback draws it above the other children.
     */
    public View touchedView;

    public PageView(FragmentActivity context) {
        super(context);
        // With no item animator, adapter changes show up without animation.
        setItemAnimator(null);
        // Children may draw outside their own bounds, so the page drawn last can overlap its
        // neighbours.
        setClipChildren(false);
        // The touched child is drawn last and the later children shift down one slot, so every
        // index is still used exactly once. With 4 children and the touched one at index 1, the
        // order is 0, 2, 3, 1.
        setChildDrawingOrderCallback(new RecyclerView.ChildDrawingOrderCallback() {
            @Override
            public final int getChildDrawingOrder(int childCount, int i) {
                int indexOfChild = PageView.this.indexOfChild(PageView.this.touchedView);
                // When the touched view is null or no longer a child, the normal order is kept.
                if (indexOfChild == -1) {
                    return i;
                }
                if (i == childCount - 1) {
                    return indexOfChild;
                }
                return i >= indexOfChild ? i + 1 : i;
            }
        });
    }

    public final void setPageLayoutManager(PageLayoutManager pageLayoutManager) {
        super.setLayoutManager(pageLayoutManager);
        layoutManager = pageLayoutManager;
    }

    /**
     * Scrolls by the pixel distance from the first laid-out child to page i, treating every page
     * as that child's size; at least one child must exist. Example: the first child is page 3 with
     * top -200 and height 1000, and the target is page 5 vertically, so the delta is 2 and the
     * scroll is -200 + 1080 * 2 = 1960 px.
     */
    public final void scrollToPage(int i) {
        int i2 = 0;
        int i3 = 0;
        PageLayoutManager pageLayoutManager = layoutManager;
        View firstChild = pageLayoutManager.getChildAt(0);
        int pageDelta = i - RecyclerView.LayoutManager.getPosition(firstChild);
        // pages are laid out with an 80px gap between them
        if (pageLayoutManager.orientation == 1) {
            i2 = firstChild.getTop() + (firstChild.getHeight() + 80) * pageDelta;
        } else {
            // In a reverse layout later pages sit to the left, so the distance is negated.
            i3 = firstChild.getLeft() + (firstChild.getWidth() + 80) * pageDelta * (pageLayoutManager.reverseLayout ? -1 : 1);
        }
        animateScrollBy(i3, i2);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A scale gesture is taken from the children at once and any page drag is cancelled.
        if (isScaleEvent(motionEvent)) {
            cancelPageDrag();
            return true;
        }
        boolean canScrollHorizontally = layout.canScrollHorizontally();
        boolean canScrollVertically = layout.canScrollVertically();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        switch (actionMasked) {
            case 0:
                scrollPointerId = motionEvent.getPointerId(0);
                int x = (int) (motionEvent.getX() + 0.5f);
                lastTouchX = x;
                initialTouchX = x;
                int y = (int) (motionEvent.getY() + 0.5f);
                lastTouchY = y;
                initialTouchY = y;
                // A finger that lands while the scroll state is 2 takes over the moving list at
                // once. It switches to state 1, the state this method returns true for, and stops
                // the parent from intercepting.
                if (scrollState == 2) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(1);
                }
                // The touched page is recorded only when the down event carries one pointer.
                if (motionEvent.getPointerCount() == 1) {
                    this.touchedView = this.layoutManager.findViewAt((int) motionEvent.getX(), (int) motionEvent.getY());
                    break;
                }
                break;
            // A release before any drag only drops the collected movements; the event still goes
            // to the children.
            case 1:
                velocityTracker.clear();
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(scrollPointerId);
                // The tracked pointer is not in this event, so nothing is intercepted.
                if (findPointerIndex < 0) {
                    return false;
                }
                int x2 = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
                int y2 = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
                if (scrollState != 1) {
                    // A drag starts only on an axis the layout can scroll, past touchSlop and
                    // larger than the movement on the other axis; a diagonal with equal movement
                    // starts nothing.
                    int i = x2 - initialTouchX;
                    boolean z = false;
                    int i2 = y2 - initialTouchY;
                    if (canScrollHorizontally && Math.abs(i) > touchSlop && Math.abs(i) > Math.abs(i2)) {
                        // The origin moves touchSlop toward the finger, the same trimmed origin
                        // onTouchEvent uses, so the scroll carries on from it without a jump.
                        lastTouchX = (i < 0 ? -1 : 1) * touchSlop + initialTouchX;
                        z = true;
                    }
                    if (canScrollVertically && Math.abs(i2) > touchSlop && Math.abs(i2) > Math.abs(i)) {
                        lastTouchY = (i2 >= 0 ? 1 : -1) * touchSlop + initialTouchY;
                        z = true;
                    }
                    if (z) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        setScrollState(1);
                        break;
                    }
                }
                break;
            case 3:
                cancelPageDrag();
                break;
            // The new finger becomes the tracked pointer and its position the new origin, so the
            // drag follows it without a jump.
            case 5:
                scrollPointerId = motionEvent.getPointerId(actionIndex);
                int x3 = (int) (motionEvent.getX(actionIndex) + 0.5f);
                lastTouchX = x3;
                initialTouchX = x3;
                int y3 = (int) (motionEvent.getY(actionIndex) + 0.5f);
                lastTouchY = y3;
                initialTouchY = y3;
                break;
            case 6:
                onPointerUp(motionEvent);
                break;
        }
        // Children keep receiving events until a drag has begun.
        return scrollState == 1;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The listener hears of each layout only after the superclass has placed the children.
        listener.onLayoutChanged();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A zoom gesture is consumed here and ends any page drag.
        if (isZoomEvent(motionEvent)) {
            cancelPageDrag();
            return true;
        }
        boolean canScrollHorizontally = layout.canScrollHorizontally();
        boolean canScrollVertically = layout.canScrollVertically();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        switch (actionMasked) {
            case 0:
                scrollPointerId = motionEvent.getPointerId(0);
                int x = (int) (motionEvent.getX() + 0.5f);
                lastTouchX = x;
                initialTouchX = x;
                int y = (int) (motionEvent.getY() + 0.5f);
                lastTouchY = y;
                initialTouchY = y;
                break;
            case 1:
                // Velocity is measured in pixels per second, capped at maxFlingVelocity, then
                // negated to follow the scroll direction rather than the finger.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float f = 0.0f;
                float xVelocity = canScrollHorizontally ? -velocityTracker.getXVelocity(scrollPointerId) : 0.0f;
                if (canScrollVertically) {
                    f = -velocityTracker.getYVelocity(scrollPointerId);
                }
                // With no velocity, or when fling declines, the state returns to 0 before the page
                // snap below starts its own scroll.
                if ((xVelocity == 0.0f && f == 0.0f) || !fling((int) xVelocity, (int) f)) {
                    setScrollState(0);
                }
                PageLayoutManager pageLayoutManager = layoutManager;
                final View findViewAt = pageLayoutManager.findViewAt((int) motionEvent.getX(), (int) motionEvent.getY());
                if (findViewAt != null) {
                    int position = RecyclerView.LayoutManager.getPosition(findViewAt);
                    // Vertical layouts judge the snap by vertical velocity, so the variable then
                    // holds whichever axis the pages move on.
                    if (pageLayoutManager.orientation == 1) {
                        xVelocity = f;
                    }
                    // A slow release settles back onto the page under the finger.
                    if (Math.abs(xVelocity) < pageLayoutManager.minFlingVelocity) {
                        scrollToPage(position);
                    } else {
                        boolean z = false;
                        // Trace: a finger moving left at 1500 px/s gives +1500, so in a normal
                        // layout i = 1, the next page; reverseLayout flips this to the previous
                        // page.
                        if (pageLayoutManager.reverseLayout != (xVelocity > 0.0f)) {
                            z = true;
                        }
                        int i = z ? 1 : -1;
                        PageAdapter.ViewHolder holder = (PageAdapter.ViewHolder) getChildViewHolder(findViewAt);
                        // The page's image view gets the first chance to scroll by a page within
                        // itself; the list moves to the neighbouring page only when this returns
                        // false.
                        boolean animateScrollBy = pageLayoutManager.orientation == 1 ? holder.imageView.scrollByPages(0, i) : holder.imageView.scrollByPages(i, 0);
                        if (!animateScrollBy) {
                            position += i;
                        }
                        // Clamped at 0, so a backward swipe on the first page stays on page 0.
                        int max = Math.max(0, position);
                        if (animateScrollBy) {
                            scrollToPageAnimated(max);
                        } else {
                            scrollToPage(max);
                        }
                    }
                }
                this.velocityTracker.clear();
                resetTouchState();
                EdgeEffectCompat edgeEffectCompat = leftGlow;
                EdgeEffectCompat edgeEffectCompat2 = topGlow;
                EdgeEffectCompat edgeEffectCompat3 = rightGlow;
                EdgeEffectCompat edgeEffectCompat4 = bottomGlow;
                // An edge glow still running after release tells the listener the user pulled past
                // an end of the list.
                if ((edgeEffectCompat != null && !edgeEffectCompat.isFinished())
                        || (edgeEffectCompat2 != null && !edgeEffectCompat2.isFinished())
                        || (edgeEffectCompat3 != null && !edgeEffectCompat3.isFinished())
                        || (edgeEffectCompat4 != null && !edgeEffectCompat4.isFinished())) {
                    listener.onOverScrolled();
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(scrollPointerId);
                if (findPointerIndex < 0) {
                    return false;
                }
                int x2 = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
                int y2 = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
                // The same slop test as in onInterceptTouchEvent, for drags that have not started
                // when events arrive here.
                if (scrollState != 1) {
                    int i2 = x2 - initialTouchX;
                    boolean z2 = false;
                    int i3 = y2 - initialTouchY;
                    if (canScrollHorizontally && Math.abs(i2) > touchSlop && Math.abs(i2) > Math.abs(i3)) {
                        // Example: with slop 8, a start at 100 and the finger at 120, lastTouchX
                        // becomes 108, so the scroll below moves 12 px rather than 20.
                        lastTouchX = (i2 < 0 ? -1 : 1) * touchSlop + initialTouchX;
                        z2 = true;
                    }
                    if (canScrollVertically && Math.abs(i3) > touchSlop && Math.abs(i3) > Math.abs(i2)) {
                        lastTouchY = (i3 >= 0 ? 1 : -1) * touchSlop + initialTouchY;
                        z2 = true;
                    }
                    if (z2) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        setScrollState(1);
                    }
                }
                if (scrollState == 1) {
                    // Deltas are negated because content moves against the finger: a finger moving
                    // down 10 px scrolls by -10.
                    int i4 = x2 - lastTouchX;
                    int i5 = y2 - lastTouchY;
                    scrollByDrag(canScrollHorizontally ? -i4 : 0, canScrollVertically ? -i5 : 0, motionEvent);
                }
                // Updated on every move, so the next delta covers only the latest movement.
                lastTouchX = x2;
                lastTouchY = y2;
                break;
            case 3:
                cancelPageDrag();
                break;
            case 5:
                scrollPointerId = motionEvent.getPointerId(actionIndex);
                int x3 = (int) (motionEvent.getX(actionIndex) + 0.5f);
                lastTouchX = x3;
                initialTouchX = x3;
                int y3 = (int) (motionEvent.getY(actionIndex) + 0.5f);
                lastTouchY = y3;
                initialTouchY = y3;
                break;
            case 6:
                onPointerUp(motionEvent);
                break;
        }
        // Every event that reaches this method is consumed.
        return true;
    }

    public interface Listener {
        void onOverScrolled();

        void onLayoutChanged();
    }
}
