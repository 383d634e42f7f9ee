package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import android.animation.ValueAnimator;

class ItemTouchHelper$RecoverAnimation$1 implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the interpolated progress of the running animator on each update.
        animation.getAnimatedFraction();
        throw null;
    }
}
