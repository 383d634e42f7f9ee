/*
 * Contract for region decoding: init takes a Context and Uri and returns a Point, then
 * decodeRegion returns a Bitmap for a Rect at a sample size.
 */
package jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes regions of an image.
 */
public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(int sampleSize, Rect sRect);

    boolean isReady();

    void recycle();

}
