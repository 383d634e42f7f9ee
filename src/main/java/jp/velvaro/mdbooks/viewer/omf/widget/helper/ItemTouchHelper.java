package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import android.animation.Animator;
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
            new Interpolator() {

                @Override
                public float getInterpolation(float t) {
                    // Quintic ease-in: output grows as t to the fifth power, so 0.5 maps to
                    // 0.03125.
                    return t * t * t * t * t;
                }
            };
            new Interpolator() {

                @Override
                public float getInterpolation(float t) {
                    // Shifting t down by one and adding 1 below mirrors the ease-in into an
                    // ease-out, so 0.5 maps to 0.96875.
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

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true reports the down event as consumed by this detector.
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
    }

    @Override
    public void onDetachedFromRecyclerView() {
        throw null;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view) {
        // Dragged or swiped items get no extra spacing from this decoration.
        outRect.setEmpty();
    }

    @Override
    public void onAttachedToRecyclerView() {
        throw null;
    }

    public interface ViewDropHandler {
    }
}
