// Stand-in for the absent reader engine's page-load error (error.PdfLoadException), written from its
// callers (PublicationContainer, SpinePage, RegionDecoder): an image load error (RegionDecoder tests
// for it before ImageLoadException and lets it pass where ImageLoadException is declared) with the
// page key as its path.
package error;

import androidx.annotation.Nullable;

import app.exception.ImageLoadException;

public class PdfLoadException extends ImageLoadException {
    public PdfLoadException(int errorCode, @Nullable String key, @Nullable Throwable cause) {
        super(errorCode, key, cause);
    }
}
