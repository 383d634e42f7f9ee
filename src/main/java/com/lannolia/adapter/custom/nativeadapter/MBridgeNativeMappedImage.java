/*
 * A native ad image that carries only a URI. Its scale is fixed at 1.0, and it has no drawable
 * until a caller assigns the public field.
 */
package com.lannolia.adapter.custom.nativeadapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * Mapped image for {@link UnifiedNativeAdMapper} implementation
 */
public class MBridgeNativeMappedImage extends NativeAd.Image {
    public Uri uri;
    public double scale;

    /**
     * This stays null unless it is set from outside, so getDrawable returns null until then.
     */
    public Drawable drawable =
            null;

    public MBridgeNativeMappedImage(Uri uri) {
        this.uri = uri;
        this.scale = 1.0;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
