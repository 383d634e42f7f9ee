/*
 * Applies each Float frame of a ValueAnimator as the alpha of the owner's overlay, center and
 * bottom views together, so all three fade in step.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PendingStallCheck owner;

    public ViewAlphaAnimationListener(PendingStallCheck owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PendingStallCheck handler = this.owner;
        float alpha = ((Float) animator.getAnimatedValue()).floatValue();
        // Each view is null-checked separately, so a missing one is skipped while the others still
        // update on the same frame.
        View next = handler.overlayView;
        if (next != null) {
            next.setAlpha(alpha);
        }
        View playPause = handler.centerView;
        if (playPause != null) {
            playPause.setAlpha(alpha);
        }
        View logo = handler.bottomView;
        if (logo != null) {
            logo.setAlpha(alpha);
        }
    }
}
