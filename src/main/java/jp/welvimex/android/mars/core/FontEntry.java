/*
 * Immutable holder of a font's name, location and encoding type; all three fields are final,
 * annotated non-null, and set only by the constructor.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;

@SuppressWarnings("ClassCanBeRecord")
public final class FontEntry {
    @NonNull public final String name;
    @NonNull public final String location;
    @NonNull public final settings.EncodingType encoding;

    public FontEntry(@NonNull String name, @NonNull String location, @NonNull settings.EncodingType encoding) {
        this.name = name;
        this.location = location;
        this.encoding = encoding;
    }
}
