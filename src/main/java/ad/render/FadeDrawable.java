/*
 * Drawable wrapper that, once made visible with restart, draws its child with alpha rising
 * linearly over 300 ms, holds it at full alpha for 3000 ms, then lowers it over 1000 ms, after
 * which nothing is drawn. setVisible fixes the phase end times from the uptime clock, and draw
 * picks the phase from the current time. scheduleAnimation skips any requested redraw that is not
 * earlier than the one already booked. Other calls are forwarded to the wrapped drawable, whose
 * callbacks are routed back through the inner callback so the child's own invalidations and
 * scheduling go through this wrapper.
 */
package ad.render;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Objects;

// Fades the wrapped drawable in, holds it, and fades it out after the hold duration.
public final class FadeDrawable extends Drawable {

    @NonNull
    public final Drawable drawable;
    public final int fadeInDuration;
    public final int holdDuration;
    public final int fadeOutDuration;
    /**
     * Absolute uptime milliseconds set by setVisible. Until then, these and startTime are all 0,
     * and draw paints nothing.
     */
    public long fadeInEndTime;
    public long holdEndTime;
    public long fadeOutEndTime;
    /**
     * Peak alpha used during the hold and as the scale for both fades; setAlpha changes it without
     * requesting a redraw.
     */
    public int alpha = 0xFF;
    public long startTime;

    /**
     * Long.MAX_VALUE means no redraw is booked.
     */
    public long nextScheduledTime = Long.MAX_VALUE;

    // Held here because the wrapped drawable keeps its callback only weakly.
    private final DrawableCallback callback = new DrawableCallback();

    public FadeDrawable(@NonNull Drawable drawable) {
        this.drawable = Objects.requireNonNull(drawable);
        this.fadeInDuration = 300;
        // holdDuration = fadeOutStartTime - fadeInEndTime.
        this.holdDuration = 3000;
        this.fadeOutDuration = 1000;
        drawable.setCallback(callback);
    }

    public void scheduleAnimation(long time) {
        // Only an earlier time replaces the booked one, so repeated requests for the same or a
        // later time do not add more callbacks.
        if (time >= nextScheduledTime) {
            return;
        }
        nextScheduledTime = time;
        scheduleSelf(this::invalidateSelf, time);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Before startTime, nothing is painted and one redraw is booked for startTime. The
        // duration > 0 checks in the fade branches keep their divisions from dividing by zero; a
        // zero-length fade phase is simply skipped.
        if (now < startTime) {
            // Wait until startTime.
            scheduleAnimation(startTime);
        } else if (now <= fadeInEndTime && fadeInDuration > 0) {
            // FadeIn.
            int alpha1 = (int)((float)alpha * ((float)(now - startTime) / (float)fadeInDuration));
            // Example: with alpha 255 and 150 ms elapsed, alpha1 is 255 * 150 / 300 = 127.
            // invalidateSelf requests another frame at once, so the fade is recomputed on every
            // frame.
            drawable.setAlpha(alpha1);
            drawable.draw(canvas);
            invalidateSelf();
        } else if (now < holdEndTime) {
            // During the hold, no per-frame invalidation happens; a single redraw is booked at
            // holdEndTime so the fade-out begins then.
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
            // Enter fade out phase.
            scheduleAnimation(holdEndTime);
        } else if (now <= fadeOutEndTime && fadeOutDuration > 0) {
            // FadeOut.
            int alpha1 = (int)((float)alpha * ((float)(fadeOutEndTime - now) / (float)fadeOutDuration));
            // Example: with alpha 255 and 250 ms of the 1000 ms fade left, alpha1 is (int)(255 *
            // 0.25) = 63.
            drawable.setAlpha(alpha1);
            drawable.draw(canvas);
            invalidateSelf();
        }
        // Reset after every draw so the next scheduleAnimation call is accepted; otherwise a stale
        // booked time would block any later, non-earlier request.
        nextScheduledTime = Long.MAX_VALUE;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | drawable.getChangingConfigurations();
    }

    @NonNull
    @Override
    public Drawable getCurrent() {
        return drawable;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent regardless of the child, because the fades draw it with partial
        // alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public boolean onStateChange(@NonNull int[] state) {
        return drawable.setState(state);
    }

    @Override
    public boolean onLevelChange(int level) {
        return drawable.setLevel(level);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return drawable.getPadding(padding);
    }

    @NonNull
    @Override
    public Drawable mutate() {
        drawable.mutate();
        // Mutates the child but returns this wrapper, so callers keep the fading behaviour.
        return this;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Only a call that is both visible and restart resets the timeline; other calls keep the
        // previous times. Example: a restart at uptime 10000 gives fade-in end 10300, hold end
        // 13300 and fade-out end 14300.
        if (visible && restart) {
            long delay = 0;
            long start = SystemClock.uptimeMillis() + delay;
            startTime = start;
            fadeInEndTime = start + fadeInDuration;
            holdEndTime = fadeInEndTime + holdDuration;
            fadeOutEndTime = holdEndTime + fadeOutDuration;
            // Start drawing.
            scheduleAnimation(start);
        }
        drawable.setVisible(visible, restart);
        // The child is updated on every call, and the result is super's report of whether this
        // wrapper's visibility changed.
        return super.setVisible(visible, restart);
    }

    // Forwards the wrapped drawable's callbacks to this drawable.
    public final class DrawableCallback implements Callback {
        /**
         * Each forward calls the enclosing wrapper's invalidateSelf, scheduleSelf or
         * unscheduleSelf, so the child's redraws and timed runnables are routed through this
         * wrapper's own callback.
         */
        @Override
        public void invalidateDrawable(@NonNull Drawable drawable) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable what) {
            unscheduleSelf(what);
        }
    }
}
