// Stand-in for the absent reader engine's string helper (app.playback.UriUtils), written from its
// callers (ZipBookContainer, EpubPackageParser): joins two parts of a message or a URI.
package app.playback;

import androidx.annotation.NonNull;

public final class UriUtils {
    private UriUtils() {
    }

    @NonNull
    public static String format(@NonNull String first, @NonNull String second) {
        return first + second;
    }

    @NonNull
    public static String join(@NonNull String prefix, @NonNull String name) {
        return prefix + name;
    }
}
