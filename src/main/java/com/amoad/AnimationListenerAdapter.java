/*
 * Empty Animation.AnimationListener whose subclasses can override only onAnimationEnd, since the
 * start and repeat callbacks are final no-ops.
 */
package com.amoad;

import android.view.animation.Animation;

/**
 * <code>Animation.AnimationListener</code>のアダプタークラスです。
 */
class AnimationListenerAdapter implements Animation.AnimationListener {

    public AnimationListenerAdapter() {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
        // do nothing
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        // do nothing
    }
}
