/*
 * Helpers for a card whose background is a RoundedCardDrawable held in the a field of a CardView$a
 * delegate. updateRadius copies the new value and the card's compat-padding and corner-overlap
 * flags into that drawable. It then sets shadow padding on the holder from CardShadowMetrics, or
 * zero padding when compat padding is off. formatRgba turns a packed color into a CSS-style rgba
 * string.
 */
package app.ui.helpers;

import android.graphics.Color;

import androidx.cardview.widget.CardView$a;

import app.media.MediaUtils;
import app.ui.card.CardDelegate;
import app.ui.card.CardShadowMetrics;
import app.ui.card.RoundedCardDrawable;

import java.util.Locale;

public final class CardViewUtils {
    /**
     * The delegate must really be a CardView$a whose a field holds a RoundedCardDrawable, or the
     * casts throw ClassCastException.
     */
    public static RoundedCardDrawable getCardBackground(CardDelegate delegate) {
        RoundedCardDrawable background = (RoundedCardDrawable) ((CardView$a) delegate).a;
        return background;
    }

    /**
     * Alpha is scaled to 0..1 and printed with three decimals under Locale.US, so the separator is
     * always a dot; for example, 0x80FF0000 gives rgba(255,0,0,0.502).
     */
    public static String formatRgba(int color) {
        Object[] args = {
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0
        };
        // Reading the field makes sure MediaUtils is initialized.
        int level = MediaUtils.apiLevel;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }

    public void updateRadius(CardDelegate delegate, float radius) {
        RoundedCardDrawable card = getCardBackground(delegate);
        CardView$a holder = (CardView$a) delegate;
        boolean useCompatPadding = holder.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = holder.this$0.getPreventCornerOverlap();
        // The drawable is only touched when one of the three inputs differs, so repeated calls
        // with equal values skip the bounds recompute and redraw.
        if (radius != card.padding || card.useCompatPadding != useCompatPadding || card.preventCornerOverlap != preventCornerOverlap) {
            card.padding = radius;
            card.useCompatPadding = useCompatPadding;
            card.preventCornerOverlap = preventCornerOverlap;
            // All three fields are written first so that the bounds update and the redraw below
            // both see the new values.
            card.updateBounds(null);
            card.invalidateSelf();
        }
        // Padding is recomputed on every call, even when the drawable was left unchanged above.
        if (holder.this$0.getUseCompatPadding()) {
            float cardPadding = getCardBackground(delegate).padding;
            float dimension = getCardBackground(delegate).radius;
            // Both values are rounded up, so a fractional size such as 4.2 reserves 5 pixels; left
            // and right get the horizontal value, top and bottom the vertical.
            int horizontal = (int) Math.ceil(CardShadowMetrics.horizontalPadding(cardPadding, dimension, holder.this$0.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(CardShadowMetrics.verticalPadding(cardPadding, dimension, holder.this$0.getPreventCornerOverlap()));
            holder.a(horizontal, vertical, horizontal, vertical);
            return;
        }
        // With compat padding off, the holder's a receives zeros on all four sides.
        holder.a(0, 0, 0, 0);
    }
}
