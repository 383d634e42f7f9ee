/*
 * A region decoder that decodes nothing: init returns no size, every region request returns null,
 * isReady is always false and recycle has nothing to release.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder.ImageRegionDecoder;

class EmptyImageRegionDecoder implements ImageRegionDecoder {

    @Override
    public final Point init(Context context, Uri uri) throws Exception {
        return null;
    }

    @Override
    public final Bitmap decodeRegion(int sampleSize, Rect region) {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void recycle() {

    }}
