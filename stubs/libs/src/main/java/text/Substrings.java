// Stand-in for the string helper the reader engine used (text.Substrings), written from its callers
// (com.talbeza.bookreader.SpineRef, LocationRef); it hands on to the Kotlin standard library, and like
// it returns the whole string when the delimiter is absent.
package text;

import androidx.annotation.NonNull;

import kotlin.text.StringsKt;

public final class Substrings {
    private Substrings() {
    }

    @NonNull
    public static String substringBefore(@NonNull String s, @NonNull String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    @NonNull
    public static String substringAfter(@NonNull String s, @NonNull String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }
}
