/*
 * Holds the pieces of a RecyclerView drag-and-swipe helper: a callback base with two easing
 * curves, a gesture listener, recover animations, runnables, a touch listener and a drawing-order
 * callback. As an item decoration it adds no spacing around children, and as a child attach
 * listener it takes part in the RecyclerView's attach and detach events.
 */
package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {

    public abstract static class Callback {

        public static final ItemTouchUIUtil defaultUiUtil = null;

        static {
            // Ease-in curve t^5, so progress starts slowly: t = 0.5 gives 0.03125, and t = 1 gives
            // 1.
            new Interpolator() {

                @Override
                public float getInterpolation(float t) {
                    return t * t * t * t * t;
                }
            };
            new Interpolator() {

                @Override
                public float getInterpolation(float t) {
                    // Shifting t down by one mirrors the ease-in into an ease-out: t = 0.5 gives
                    // (-0.5)^5 + 1 = 0.96875, while t = 0 still maps to 0 and t = 1 to 1.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            };
            new ItemTouchUIUtilImpl.Api21Impl();
        }
    }

    public abstract static class SimpleCallback extends Callback {
    }

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true makes GestureDetector report the down event as handled, so the gesture
         * that follows is tracked from here.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            throw null;
        }
    }

    public static class RecoverAnimation implements Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!ended) {
                throw null;
            }
            ended = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        public boolean ended;

        static class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animation.getAnimatedFraction();
                throw null;
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView() {
        throw null;
    }

    /**
     * Clearing the rect means this decoration reserves no extra space around any child, so item
     * layout is not shifted by the helper.
     */
    @Override
    public void getItemOffsets(final Rect outRect, final View view) {
        outRect.setEmpty();
    }

    @Override
    public void onAttachedToRecyclerView() {
        throw null;
    }

    public interface ViewDropHandler {
    }

    static class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            throw null;
        }
    }

    static class ItemTouchListener implements RecyclerView.OnItemTouchListener {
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
            if (disallowIntercept) {
                throw null;
            }
        }
    }

    static class ReleaseRecoverAnimation extends ItemTouchHelper.RecoverAnimation {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            throw null;
        }
    }

    static class SwipeDispatchRunnable implements Runnable {
        @Override
        public void run() {
            throw null;
        }

        public SwipeDispatchRunnable() {
            throw null;
        }
    }

    static class DrawingOrderCallback implements RecyclerView.ChildDrawingOrderCallback {
        @Override
        public int onGetChildDrawingOrder(int childCount, int index) {
            throw null;
        }
    }
}
