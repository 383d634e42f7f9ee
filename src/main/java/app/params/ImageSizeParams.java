/*
 * Carries an image Uri with a width and height, copied field by field from a mutable
 * ImageSizeBuilder into final fields when constructed.
 */
package app.params;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ImageSizeParams {
    public final Uri uri;
    public final int width;
    public final int height;

    @KeepForSdk
    public static final class ImageSizeBuilder {
        public Uri uri;
        public int width;
        public int height;

        public ImageSizeBuilder() {
            // Both dimensions start at -1, so a dimension the caller never sets stays -1 in the
            // built params.
            this.width = -1;
            this.height = -1;
        }
    }

    public ImageSizeParams(ImageSizeBuilder imageSizeBuilder) {
        Uri uri;
        uri = imageSizeBuilder.uri;
        this.uri = uri;
        this.width = imageSizeBuilder.width;
        this.height = imageSizeBuilder.height;
    }
}
