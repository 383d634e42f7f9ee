// Stand-in for the region-decoder library jp.welvimex.android.brdex (not served by any registry here) with only the
// members the app calls (b = open a stream, a = decode a region); it hands on to android.graphics.BitmapRegionDecoder.
package jp.welvimex.android.brdex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapRegionDecoder {
    @NonNull
    private final android.graphics.BitmapRegionDecoder decoder;

    private BitmapRegionDecoder(@NonNull android.graphics.BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }

    /** Opens a decoder over the encoded image in the stream; null when the image cannot be read. */
    @Nullable
    @SuppressWarnings("deprecation")
    public static BitmapRegionDecoder b(@NonNull InputStream is) throws IOException {
        android.graphics.BitmapRegionDecoder decoder = android.graphics.BitmapRegionDecoder.newInstance(is, false);
        return decoder == null ? null : new BitmapRegionDecoder(decoder);
    }

    /** Decodes the rectangle of the image with the given options. */
    @Nullable
    public Bitmap a(@NonNull Rect rect, @Nullable BitmapFactory.Options options) {
        return decoder.decodeRegion(rect, options);
    }
}
