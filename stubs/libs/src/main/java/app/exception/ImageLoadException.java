// Stand-in for the absent reader engine's image decode error (app.exception.ImageLoadException),
// written from its callers (RegionDecoder, CachingRegionDecoder): an error code and the image path.
package app.exception;

import androidx.annotation.Nullable;

public class ImageLoadException extends Exception {
    public final int code;
    @Nullable public final String path;

    public ImageLoadException(int code, @Nullable String path, @Nullable Throwable cause) {
        super("image load error " + code, cause);
        this.code = code;
        this.path = path;
    }
}
