/*
 * Each setState call picks the colour that tintList gives for the state set, paints it over the
 * wrapped drawable's pixels and takes the alpha from that colour. It then passes the state on to
 * the wrapped drawable and returns that drawable's result.
 */
package jp.velvaro.mdbooks.viewer.widget;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * 状態に応じて与えられた色の ColorFilter と透過値を更新する、ドロワブルのラッパー。
 * <p/>
 * 無効状態では透過値を半分にする。{@link #tintList} が null の場合は ColorFilter を解除する。
 */
@SuppressLint({})
public class ColoredStateListDrawable extends DrawableWrapperCompat {

    public ColorStateList tintList;

    public ColoredStateListDrawable(final Drawable wrapped) {
        super(wrapped);
    }


    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean setState(final int[] stateSet) {
        if (tintList == null) {
            clearColorFilter();
            return getDrawable().setState(stateSet);
        }

        final boolean enabled = StateSet.stateSetMatches(new int[]{ android.R.attr.state_enabled }, stateSet);
        final int color = tintList.getColorForState(stateSet, tintList.getDefaultColor());

        // The alpha bits are forced to 0xFF, so SRC_ATOP paints an opaque colour only where the
        // wrapped drawable has pixels; the colour's own alpha goes through setAlpha below.
        final ColorFilter filter = new PorterDuffColorFilter(color | 0xFF000000, PorterDuff.Mode.SRC_ATOP);
        setColorFilter(filter);

        // Example: a colour alpha of 0x80 (128) while disabled gives 128/255*0.5, which rounds
        // back to 64.
        final float alpha = (color >>> 24) / 255f * (enabled ? 1f : 0.5f);
        setAlpha(Math.round(alpha * 255));

        return getDrawable().setState(stateSet);
    }

}
