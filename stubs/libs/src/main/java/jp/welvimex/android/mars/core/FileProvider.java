// Stand-in for the absent reader engine's file access (jp.welvimex.android.mars.core.FileProvider),
// written from its implementer com.talbeza.bookreader.container.ContainerFileProvider: the size, the
// stream and the scrambled flag of a file of the book.
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public interface FileProvider {
    long getContentSize(@NonNull String path);

    @Nullable
    InputStream getInputStream(@NonNull String path) throws IOException;

    boolean isScrambled(@NonNull String path);
}
