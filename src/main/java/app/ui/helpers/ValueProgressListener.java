/*
 * Passes each Float frame of a ValueAnimator straight to the owner's applyProgress, so the
 * animation alone drives the owner's progress.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;

public final class ValueProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final PendingStallCheck owner;

    public ValueProgressListener(PendingStallCheck owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PendingStallCheck handler = this.owner;
        // The animator must produce Float values, or this cast throws ClassCastException.
        float position = ((Float) animator.getAnimatedValue()).floatValue();
        handler.applyProgress(position);
    }
}
