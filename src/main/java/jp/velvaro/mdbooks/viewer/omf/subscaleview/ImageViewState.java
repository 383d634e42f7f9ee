/*
 * Immutable, serializable snapshot of a scale, a centre point and an orientation; the centre is
 * copied into two float fields, so the object keeps no reference to the PointF.
 */
package jp.velvaro.mdbooks.viewer.omf.subscaleview;

import android.graphics.PointF;

import java.io.Serializable;

public class ImageViewState implements Serializable {
    public final float centerX;
    public final float centerY;
    public final float scale;
    public final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }
}
