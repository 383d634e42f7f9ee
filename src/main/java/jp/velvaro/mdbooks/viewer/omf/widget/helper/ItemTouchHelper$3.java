package jp.velvaro.mdbooks.viewer.omf.widget.helper;

import android.animation.Animator;

class ItemTouchHelper$3 extends ItemTouchHelper.RecoverAnimation {
    @Override
    public void onAnimationEnd(Animator animation) {
        // The base check and update of ended run before anything this subclass adds.
        super.onAnimationEnd(animation);
        throw null;
    }
}
