/*
 * Applies each frame of a ValueAnimator to one of two targets, picked by kind. Kind 0 stores the
 * value in a field of a b_2 and redraws it; any other kind sets the alpha of a
 * FadingIconDelegate's icon view. Both branches cast getAnimatedValue to Float, so the animator
 * must produce Float values.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;

import app.ui.textfield.FadingIconDelegate;
import app.ui.textfield.IconDelegate;

public final class AnimatedValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final Object target;

    public AnimatedValueUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.b_2 timeBar = (com.google.android.exoplayer2.ui.b_2) target;
                // The value is stored before invalidate so the redraw reads the new frame.
                timeBar.F = (Float) animator.getAnimatedValue();
                timeBar.invalidate(timeBar.a);
                return;
            default:
                IconDelegate delegate = (FadingIconDelegate) target;
                float alpha = ((Float) animator.getAnimatedValue()).floatValue();
                delegate.iconView.setAlpha(alpha);
                return;
        }
    }
}
