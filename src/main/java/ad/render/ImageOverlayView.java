/*
 * Custom View holding up to two fading drawables that it centres in viewWidth by viewHeight and
 * draws one at a time. applyBounds lays both out and, once ready is set and a drawable's visible
 * flag is on, starts it and marks the view shown, after which applyBounds does nothing. onDraw
 * prefers the first drawable over the second.
 */
package ad.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

public final class ImageOverlayView extends View {
    @Nullable
    public FadeDrawable firstDrawable;
    @Nullable
    public FadeDrawable secondDrawable;
    public final HashSet seen;
    public boolean ready;
    public boolean shown;
    public boolean secondVisible;
    public boolean firstVisible;
    public int viewWidth;
    public int viewHeight;

    public ImageOverlayView(Context context) {
        super(context);
        this.seen = new HashSet();
        this.ready = false;
        this.shown = false;
        this.secondVisible = false;
        this.firstVisible = false;
        this.seen.clear();
        // The seen set starts with a single null element.
        this.seen.add((String) null);
        this.shown = false;
    }

    public final void applyBounds() {
        if (this.shown) {
            return;
        }
        // shown is checked only on entry, so both drawables are placed in one call even if the
        // first sets it.
        this.placeDrawable(this.firstDrawable, this.firstVisible);
        this.placeDrawable(this.secondDrawable, this.secondVisible);
    }

    public final void placeDrawable(FadeDrawable fadeDrawable, boolean visible) {
        if (fadeDrawable != null) {
            Drawable drawable = fadeDrawable.drawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // A negative intrinsic size means the drawable has none, so it fills the whole view.
            if (intrinsicWidth < 0 || intrinsicHeight < 0) {
                fadeDrawable.setBounds(0, 0, this.viewWidth, this.viewHeight);
            } else {
                // Otherwise it is centred: in a 200 by 100 view a 50 by 50 drawable gets bounds
                // 75, 25, 125, 75; one larger than the view gets negative offsets.
                int startX = (this.viewWidth - intrinsicWidth) / 2;
                int startY = (this.viewHeight - intrinsicHeight) / 2;
                fadeDrawable.setBounds(startX, startY, intrinsicWidth + startX, intrinsicHeight + startY);
            }
            if (this.ready && visible) {
                fadeDrawable.setVisible(true, true);
                this.shown = true;
            }
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.ready) {
            if (this.firstVisible) {
                FadeDrawable fadeDrawable = this.firstDrawable;
                if (fadeDrawable != null) {
                    fadeDrawable.draw(canvas);
                }
            } else if (this.secondVisible) {
                FadeDrawable fadeDrawable = this.secondDrawable;
                if (fadeDrawable != null) {
                    fadeDrawable.draw(canvas);
                }
            }
        }
    }

    @Override
    public final boolean verifyDrawable(@NonNull Drawable drawable) {
        // Claiming both drawables lets their invalidations and scheduled frames redraw this view.
        if (drawable.equals(this.firstDrawable) || drawable.equals(this.secondDrawable)) {
            return true;
        }
        return super.verifyDrawable(drawable);
    }
}
