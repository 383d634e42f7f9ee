/*
 * Lays out an icon, a title and a subtitle whose sizes are scaled from a design width, so the same
 * proportions hold at any actual width.
 */
package com.amoad;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GifTextView extends RelativeLayout {

    public int[] frameDelays;
    public int[] frameDurations;
    public int designWidth;
    public ImageView icon;
    public TextView titleView;
    public TextView subtitleView;

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // The width is converted to float before the division: 640/320 gives 2.0, and 500/320
        // gives 1.5625. designWidth must be nonzero.
        final float density = (float) (r - l) / designWidth;
        // Design sizes of 38 for the icon and 6 for padding are scaled; at density 2.0 they become
        // 76 and 12 pixels.
        final int iconSize = (int) (38 * density);
        final int padding = (int) (6 * density);

        // The icon is a square at the top left, inset by one padding on both axes.
        icon.layout(padding, padding, iconSize + padding, iconSize + padding);


        // Size from the last measure pass, used to anchor the subtitle to the bottom-right corner.
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // Space right of the icon minus three paddings; at width 640 and density 2.0 that is 640 -
        // 76 - 36 = 528, an upper bound for both texts.
        final int widthSpec = MeasureSpec.makeMeasureSpec(r - l - iconSize - padding * 3, MeasureSpec.AT_MOST);
        final int heightSpec = MeasureSpec.makeMeasureSpec(b - t - padding * 2, MeasureSpec.AT_MOST);

        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8 * density);
        subtitleView.measure(widthSpec, heightSpec);
        // The right edge sits one padding inside the view and the bottom edge is flush with it.
        subtitleView.layout(width - subtitleView.getMeasuredWidth() - padding, height - subtitleView.getMeasuredHeight(), width - padding, height);

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density);
        titleView.measure(widthSpec, heightSpec);
        // The title starts one padding to the right of the icon and lines up with its top.
        titleView.layout(iconSize + padding * 2, padding, iconSize + padding * 2 + titleView.getMeasuredWidth(), padding + titleView.getMeasuredHeight());


    }

    public GifTextView(Context context) {
        super(context);
    }
}
