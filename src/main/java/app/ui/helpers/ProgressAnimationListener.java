/*
 * Forwards each frame of a ValueAnimator to the owner's applyProgress, so that attaching this
 * listener is all the owner needs to drive progress from an animation.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PendingStallCheck owner;

    public ProgressAnimationListener(PendingStallCheck owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PendingStallCheck handler = this.owner;
        // The cast requires an animator that produces Float values, such as one made with ofFloat.
        float position = ((Float) animator.getAnimatedValue()).floatValue();
        handler.applyProgress(position);
    }
}
