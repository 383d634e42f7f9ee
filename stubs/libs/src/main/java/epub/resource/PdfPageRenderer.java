// Stand-in for the absent reader engine's page loader (epub.resource.PdfPageRenderer), written from
// its caller EpubBookContainer: the caches it clears and the stream opener it supplies.
package epub.resource;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public abstract class PdfPageRenderer {
    @Nullable public LruCache imageCache;
    public final LruCache documentInfoCache = new LruCache(16);
    public final LruCache keyCache = new LruCache(16);

    @NonNull
    public abstract InputStream openStream(@NonNull String filename) throws IOException;

    public abstract void close();
}
