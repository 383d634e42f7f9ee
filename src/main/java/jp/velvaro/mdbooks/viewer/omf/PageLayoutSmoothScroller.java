/*
 * A PageSmoothScroller whose k throws NullPointerException for every target position.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.graphics.PointF;

class PageLayoutSmoothScroller extends PageSmoothScroller {

    @Override
    public final PointF k(int targetPosition) {
        throw new NullPointerException();
    }
}
